package app.ui

import java.util.concurrent.CancellationException

/**
 * A CancellationException that carries a FlowCollector, with its message built by
 * IoUtils.decodeWithKey from two values derived from RandomSource. fillInStackTrace and getValue
 * both go through dispatchState, where the reduced key picks the branch.
 */
class CoroutineCancelException(
    @JvmField val value: FlowCollector<*>
) : CancellationException(
    IoUtils.decodeWithKey(
        "",
        (RandomSource.nextInt2() xor 0xffffc2f6.toInt()).toShort(),
        (RandomSource.nextInt2() xor 0xfffff810.toInt()).toShort()
    )
) {
    override fun fillInStackTrace(): Throwable =
        dispatchState(228867) as Throwable

    fun getValue(): FlowCollector<*> =
        dispatchState(104897) as FlowCollector<*>

    fun dispatch(i: Int, vararg args: Any?): Any? =
        dispatchState(i, *args)

    private fun dispatchState(i: Int, vararg args: Any?): Any? {
        return when (i % (SeedGenerator.getSeed() xor 0xda144913.toInt())) {

            1 ->
                value

            // When assertions are off, the stack trace is set to empty and no frames are captured.
            3 ->
                if (AssertionsFlag.enabled()) {
                    super.fillInStackTrace()
                } else {
                    setStackTrace(arrayOf())
                    this
                }

            else -> null
        }
    }
}
