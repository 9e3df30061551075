/*
 * Combines two flows with a three-argument merger by handing both flows, the collector, a job from
 * DispatcherRef and a MergerAdapter to FlowCollect.collect. Calls to transform and dispatch go
 * through one private branch selector.
 */
package app.ui

class CombinedFlow(val first: Flow2<Any?>, val second: Flow2<Any?>, val merger: Function3<Any?, Any?, Any?, Any?>) : UnsafeFlow {
    override fun dispatch(op: Int, vararg args: Any?): Any? = transformImpl(op, *args)

    override fun transform(collector: FlowCollector2<Any?>, continuation: ResumeHandle<Unit>): Any? =
        transformImpl(102421, collector, continuation)

    private fun transformImpl(op: Int, vararg array: Any?): Any? {
        when (op % (-0x25ebb6ed xor SeedGenerator.getSeed())) {
            2293 -> {
                val flowCollector2 = array[0] as FlowCollector2<Any?>
                val continuation = array[1] as ResumeHandle<Unit>
                val flowArray = arrayOf(this.first, this.second)
                val job = DispatcherRef.get()
                val o = FlowCollect.collect(flowCollector2, flowArray, job, MergerAdapter(this.merger, null), continuation)
                val o2 = CoroutineSuspended.get()
                // The suspended marker is passed back so the caller's continuation can resume
                // later, and any other completion result becomes Unit.
                return if (o != o2) Unit else o
            }
            else -> return null
        }
    }
}
