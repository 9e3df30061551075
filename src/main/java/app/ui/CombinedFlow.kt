package app.ui

class CombinedFlow(val first: Flow2, val second: Flow2, val merger: ContinuationRef) : Flow2 {
    override fun dispatch(op: Int, vararg args: Any?): Any? = transformImpl(op, *args)

    override fun transform(collector: FlowCollector2, continuation: ResumeHandle): Any? =
        transformImpl(102421, collector, continuation)

    private fun transformImpl(op: Int, vararg array: Any?): Any? {
        when (op % (-0x25ebb6ed xor SeedGenerator.getSeed())) {
            2293 -> {
                val flowCollector2 = array[0] as FlowCollector2
                val continuation = array[1] as ResumeHandle
                val flowArray = arrayOf(this.first, this.second)
                val job = DispatcherRef.get()
                val o = FlowCollect.collect(flowCollector2, flowArray, job, MergerAdapter(this.merger, null), continuation)
                val o2 = CoroutineSuspended.get()
                return if (o != o2) Unit else o
            }
            else -> return null
        }
    }
}
