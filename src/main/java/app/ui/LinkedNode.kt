/*
 * Base class for dispatcher nodes that can name themselves by their place in NodeRegistry. The
 * abstract getSibling lets the description branch find the primary node's sibling. toString uses
 * that description and falls back to the class name and address, and limitedTo checks the
 * parallelism value and returns the same node.
 */
package app.ui

abstract class LinkedNode : TaskDispatcher() {
    /**
     * May throw UnsupportedOperationException; the description branch treats that as having no
     * sibling.
     */
    abstract fun getSibling(): LinkedNode?
    private fun dispatchNode(p0: Int, vararg p1: Any?): Any? {
        when (p0 % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            3 -> {
                // One fixed label is returned when this node is the registry's primary and another
                // when it is the primary's sibling; every other node gets null.
                val v0 = NodeRegistry.getPrimary()
                if (this === v0) {
                    // decode the obfuscated text
                    val s = (RandomSource.nextInt2() xor 0xfffff52b.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointReader("")
                    var i2 = 0
                    while (cursor.hasNext()) {
                        val i3 = cursor.next()
                        val codec = CharCodec.forCodePoint(i3)
                        codes[i2] = codec.fromValue(codec.toValue(i3) - (s + i2))
                        i2++
                    }
                    return String(codes, 0, i2)
                }
                var v3: LinkedNode? = null
                try {
                    // If the primary has no sibling support, the exception is swallowed, v3 stays
                    // null and the sibling comparison fails.
                    v3 = v0.getSibling()
                } catch (e: UnsupportedOperationException) {
                    // the primary node may not support a sibling
                }
                if (this === v3) {
                    // decode the obfuscated text
                    val s = (SeedGenerator.getSeed() xor 0x7644).toShort()
                    val s1 = (SeedGenerator.getSeed() xor 0x1c16).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointReader("")
                    var i2 = 0
                    while (cursor.hasNext()) {
                        val i3 = cursor.next()
                        val codec = CharCodec.forCodePoint(i3)
                        codes[i2] = codec.fromValue(codec.toValue(i3) - ((s.toInt() and i2) + (s.toInt() or i2)) - s1)
                        // (i2 and 1) + (i2 or 1) equals i2 + 1, so this only moves the position
                        // forward by one.
                        i2 = (i2 and 1) + (i2 or 1)
                    }
                    return String(codes, 0, i2)
                }
                return null
            }
            19 -> {
                // Checks the requested parallelism, then returns this node unchanged rather than a
                // limited view.
                ParallelismCheck.check(p1[0] as Int)
                return this
            }

            2232 -> {
                // With no description, the result is the simple class name joined to the hex
                // address.
                return this.getDescription() ?: (DebugNames.classSimpleName(this) + "" + DebugNames.hexAddress(this))
            }

            else -> return super.invokeDispatch(p0 % (0xda144913.toInt() xor SeedGenerator.getSeed()), *p1)
        }
    }

    fun getDescription(): String? {
        return this.dispatchNode(30995) as String?
    }

    override fun limitedTo(i: Int): TaskDispatcher {
        return this.dispatchNode(4787, i) as TaskDispatcher
    }

    override fun toString(): String {
        return this.dispatchNode(119048) as String
    }

    override fun invokeDispatch(i: Int, vararg a: Any?): Any? {
        return this.dispatchNode(i, *a)
    }
}
