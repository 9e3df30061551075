package app.ui

class ResumeSink<T>(val target: ValueHolder2<Box<T>?>, val context: Ctx, val queue: Queue<Item<T>>) :
    FlowCollector2<T>, Dispatchable {
    override fun emit(value: T, continuation: ResumeHandle): Any? = this.emitImpl(27374, value, continuation)

    override fun dispatch(op: Int, vararg args: Any?): Any? = emitImpl(op, *args)

    private fun emitImpl(op: Int, vararg array: Any?): Any? {
        when (op % (-0x25ebb6ed xor SeedGenerator.getSeed())) {
            1150 -> {
                val value = (array[0] as T)
                val value2 = this.target.value
                if (value2 != null) {
                    value2.offer(value)
                } else {
                    val f = Factory.wrap<T>(value)
                    this.queue.push(QueueItem<T>(f, Timing.of(context.deadline())))
                    this.target.value = f
                }

            }

            else -> return null
        }
        return Unit
    }
}
