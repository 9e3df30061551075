/*
 * A singleton handle whose dispose does nothing. It reports no parent and returns false for every
 * child failure. Its text form is rebuilt one code point at a time from an encoded literal.
 */
package app.ui

public object NoOpHandle : Disposable, ChildLink {
    public override fun dispose(): Unit { }
    public override fun parent(): ParentNode? = null
    public override fun onChildFailure(cause: Throwable): Boolean = false

    // Builds the display name from its stored encoded form.
    public override fun toString(): String {
        val key = (RandomSource.nextInt2() xor 0xffffe87d.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharCodec.of(codePoint)
            val offset = mapper.toOffset(codePoint)
            // Each output code point is found by mapping three times the key, plus the position
            // and the input's own offset, back through that code point's mapper.
            codes[count] = mapper.fromOffset(3 * key + count + offset)
            count++
        }
        return String(codes, 0, count)
    }
}
