package app.ui

/**
 * A function interface with twenty-two typed parameters. It extends Callable and adds the untyped
 * dispatch entry point.
 */
interface TwentyTwoArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, P17, P18, P19, P20, P21, P22, R> : Callable<R> {
    fun apply(
        p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8,
        p9: P9, p10: P10, p11: P11, p12: P12, p13: P13, p14: P14, p15: P15, p16: P16,
        p17: P17, p18: P18, p19: P19, p20: P20, p21: P21, p22: P22
    ): R

    override fun dispatch(i: Int, vararg args: Any?): Any?
}
