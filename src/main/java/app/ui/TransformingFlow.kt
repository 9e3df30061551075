package app.ui

import app.ui.JavaFormFlow as Flow2
import app.ui.AnyTransform as SuspendFunction2
/**
 * Wraps the downstream collector together with the transform and collects upstream into that
 * wrapper.
 */
class TransformingFlow(
    @JvmField val upstream: Flow2,
    @JvmField val transform: SuspendFunction2
) : Flow2 {

    override fun collect(collector: FlowCollector<*>, completion: Continuation<*>): Any? =
        dispatch(171557, collector, completion)

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (SeedGenerator.getSeed() xor 0xda144913.toInt())) {

            2293 -> {
                val wrapper =
                    Wrapper(
                        collector = args[0] as FlowCollector<*>,
                        transform = transform
                    )

                val result =
                    upstream.collect(wrapper, args[1] as Continuation<*>)

                val ref = SuspendMarker.value()

                // Reports Unit when upstream completed, and returns the marker unchanged when it
                // suspended.
                if (result !== ref) UnitResult.VALUE else result
            }

            else -> null
        }
    }
}
