/*
 * Describes a named member of an owner, and two descriptors are equal when owner and name match.
 * Its member list is cached, and a set is accepted only while that cache is still empty. So any
 * earlier read or set makes a later set throw.
 */
package app.ui

class NamedDescriptor(
    val owner: Any?,
    override val name: String,
    override val type: Flags,
    override val isEnabled: Boolean
) : ListSink {

    @Volatile
    private var membersCache: List<ScopeNode>? = null

    override var members: List<ScopeNode>
        get() {
            // The getter builds a default list from Reflections.typeOf(Any::class.java) and stores
            // it, so later reads return that same list.
            return membersCache ?: TypeLists.newList(Reflections.typeOf(Any::class.java)).also { membersCache = it }
        }
        set(value) {
            if (membersCache == null) membersCache = value
            else {
                // The message is stored encoded in two parts placed around this descriptor
                val prefixSeed = (RandomSource.nextInt2() xor 0xffffbb98.toInt()).toShort()
                val prefixCodes = IntArray("".length)
                val prefixScanner = CodePointReader("")
                var prefixLength = 0
                while (prefixScanner.hasMore()) {
                    val ch = prefixScanner.nextChar()
                    val codec = CharCodec.forChar(ch)
                    prefixCodes[prefixLength] = codec.encode(codec.decode(ch) + prefixSeed + prefixLength)
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)

                val suffixBase = (RandomSource.nextInt2() xor 0xffffd5b4.toInt()).toShort()
                val suffixStep = (RandomSource.nextInt2() xor 0xffffeb4c.toInt()).toShort()
                val suffixCodes = IntArray("".length)
                val suffixScanner = CodePointReader("")
                var suffixLength = 0
                while (suffixScanner.hasMore()) {
                    val ch = suffixScanner.nextChar()
                    val codec = CharCodec.forChar(ch)
                    val key = KeyTable.KEYS[suffixLength % KeyTable.KEYS.size].toInt()
                    // Here the shift mixes a repeating table key with the position times the step,
                    // plus the base.
                    suffixCodes[suffixLength] = codec.encode(codec.decode(ch) - (key xor suffixLength * suffixStep + suffixBase))
                    suffixLength++
                }
                val suffix = String(suffixCodes, 0, suffixLength)

                // error() throws IllegalStateException. The descriptor's toString inside the
                // message is just its name.
                error("$prefix$this$suffix")
            }
        }

    /**
     * (a and b) + (a or b) equals a + b, so the hash is the owner hash times 31 plus the name
     * hash. For example, a base of 62 and a name hash of 5 give 4 + 63 = 67. Type and isEnabled
     * are left out, which matches equals.
     */
    override fun hashCode(): Int {
        val base = (owner?.hashCode() ?: 0) * 31
        return (base and name.hashCode()) + (base or name.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        return other is NamedDescriptor && owner == other.owner && name == other.name
    }

    override fun toString(): String = describe(this)

    companion object {
        fun describe(descriptor: ListSink): String = descriptor.name

        fun reset() = Unit
    }
}
