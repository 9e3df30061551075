/*
 * Wraps a Runnable as an entry of a TaskHeap, ordered by deadline and then by sequence number.
 * Every public method sends a fixed key to dispatchTask, which reduces it by the seed modulus and
 * runs one branch. The heap writes and reads the index and owner fields through setIndex/getIndex
 * and setHeap/getHeap. run() executes the wrapped block, and toString() builds a label from the
 * deadline and the block.
 */
package app.ui

class DelayedRunnableTask(
    @JvmField
    val block: Runnable,
    @JvmField
    val sequence: Long = 0,
    @JvmField
    val deadline: Long = 0
) : HeapNode, Runnable, Comparable<Any?> {
    /**
     * Position inside the owning heap; the heap writes it through setIndex and reads it through
     * getIndex.
     */
    @JvmField
    var index = 0

    /**
     * Heap that currently holds this task, or null when it is in no heap.
     */
    @JvmField
    var owner: TaskHeap<*>? = null

    // Routes each call to its body by the key left after the seed modulus.
    private fun dispatchTask(p0: Int, vararg p1: Any?): Any? {
        when (p0 % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            // Deadline decides the order first, and sequence only breaks ties: with deadlines 5
            // and 5 and sequences 1 and 2, the result is Hooks.compare(1, 2).
            1 -> {
                val task2 = p1[0] as DelayedRunnableTask
                if (this.deadline == task2.deadline) {
                    return Hooks.compare(this.sequence, task2.sequence)
                } else {
                    return Hooks.compare(this.deadline, task2.deadline)
                }
            }

            217 -> {
                this.index = p1[0] as Int
                return null
            }

            383 -> {
                return this.owner
            }

            559 -> {
                // Casting the argument means compareTo(Any?) fails for anything that is not a
                // DelayedRunnableTask.
                val task = p1[0] as DelayedRunnableTask
                return this.compareTo(task)
            }

            915 -> {
                return this.index
            }

            1392 -> {
                this.owner = p1[0] as TaskHeap<*>?
                return null
            }

            1906 -> {
                // Runs the block on the calling thread and returns nothing.
                this.block.run()
                return null
            }

            2232 -> {
                // The label is a decoded prefix, then the deadline, then decoded text, the block
                // and a closing parenthesis.
                val builder = StringBuilder(
                    StringDecoder.decode("", (SeedGenerator.getSeed() xor 0x62f8).toShort())
                ).append(this.deadline)
                // decode the obfuscated text
                val s = (RandomSource.nextInt2() xor 0xffff91a2.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointReader("")
                var i1 = 0
                while (cursor.hasNext()) {
                    val i2 = cursor.next()
                    val codec = CharCodec.forCodePoint(i2)
                    val value = codec.toValue(i2)
                    val i3 = s + i1
                    // (i3 and value) + (i3 or value) equals i3 + value, so each code point is
                    // shifted by the seed offset plus its position.
                    codes[i1] = codec.fromValue((i3 and value) + (i3 or value))
                    // adds one to i1 without the + operator
                    var i4 = 1
                    while (i4 != 0) {
                        val i5 = i1 xor i4
                        i4 = (i1 and i4) shl 1
                        i1 = i5
                    }
                }
                // i1 has counted every code point read, so it is the length of the decoded text.
                return builder.append(String(codes, 0, i1)).append(this.block).append(')').toString()
            }

            else -> return null
        }
    }

    override fun run() {
        this.dispatchTask(1906)
    }

    override fun setHeap(owner: TaskHeap<*>?) {
        this.dispatchTask(103904, owner)
    }

    override fun setIndex(index: Int) {
        this.dispatchTask(171865, index)
    }

    fun compareTo(other: DelayedRunnableTask): Int {
        return this.dispatchTask(209793, other) as Int
    }

    override fun compareTo(other: Any?): Int {
        return this.dispatchTask(103071, other) as Int
    }

    override fun getHeap(): TaskHeap<*>? {
        return this.dispatchTask(145807) as TaskHeap<*>?
    }

    override fun getIndex(): Int {
        return this.dispatchTask(143955) as Int
    }

    override fun toString(): String {
        return this.dispatchTask(150040) as String
    }

    override fun invokeDispatch(i: Int, vararg a: Any?): Any? {
        return this.dispatchTask(i, *a)
    }
}
