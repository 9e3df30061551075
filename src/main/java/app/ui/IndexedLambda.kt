package app.ui

public class IndexedLambda(public val arity: Int):
    java.io.Serializable,
    UnaryFunction<Any?, Any?>
{

    public override fun invoke(a0: Any?): Any? = get((a0 as Number).toInt())

    // The index argument is ignored; the message always reports the captured value.
    public operator fun get(index: Int): Any? {
        throw IndexOutOfBoundsException(
            "${StringDecoder.decode("", (RandomSource.nextInt2() xor 0x1887).toShort())}$arity."
        )
    }
}
