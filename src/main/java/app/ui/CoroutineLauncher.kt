/*
 * Acts as a cancel handler that, when run with a cause, starts block on resultChannel through
 * handlerOwner().startBlock. The start happens only if resultChannel.tryClaim() succeeds. invoke
 * and handle both reach launchDispatch with fixed keys, and the seed-derived remainder selects the
 * branch.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.ui

class CoroutineLauncher<T, R>(
    resultChannel: CoroutineScope2<in R>,
    block: SuspendFunction2<in T, in ResumeHandle<in R>, out Any?>
) : CancelHandler() {
    @JvmField
    val resultChannel: CoroutineScope2<R> = resultChannel as CoroutineScope2<R>

    @JvmField
    val block: SuspendFunction2<T, ResumeHandle<in R>, Any?> = block as SuspendFunction2<T, ResumeHandle<in R>, Any?>

    override fun invoke(o: Any?): Any? = launchDispatch(220509, o)

    override fun handle(cause: Throwable?) {
        launchDispatch(73907, cause)
    }

    override fun dispatch(i: Int, vararg a: Any?): Any? {
        return launchDispatch(i, *a)
    }

    private fun launchDispatch(i: Int, vararg a: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (i1) {
            3 -> {
                val cause = a[0] as Throwable?
                if (resultChannel.tryClaim()) {
                    handlerOwner().startBlock(resultChannel, block)
                }
                null
            }
            1181 -> {
                // Forwards to handle and returns UnitMarker.INSTANCE, so the function-style caller
                // gets a non-null value.
                handle(a[0] as Throwable?)
                UnitMarker.INSTANCE
            }
            else -> super.dispatch(i1, *a)
        }
    }
}
