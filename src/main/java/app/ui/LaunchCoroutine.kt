/*
 * Runs a suspending block as a coroutine. The unstarted continuation is built at construction, and
 * onStart starts it through dispatch; other remainders go to the base class.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class LaunchCoroutine<T>(
    context: CoroutineContext,
    block: suspend TaskScope.() -> T
) : BaseCoroutine<T>(context, false) {
    @JvmField
    val coroutine: Continuation<Unit> = CoroutineFactory.createUnintercepted(block, this, this)

    override fun onStart() {
        dispatch(178832)
    }

	override fun dispatch(id: Int, vararg args: Any?): Any? {
		val pageToGo = id % (0xda144913.toInt() xor SeedGenerator.getSeed())
		return when (pageToGo) {
			32 -> {
				// Starts the stored continuation in a cancellable way, with this coroutine as its
				// completion.
				CoroutineStarter.startCancellable(coroutine, this)
				null
			}
			else -> super.dispatch(pageToGo, *args)
		}
	}
}
