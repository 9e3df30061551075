package app.ui

class TaskRunnerCoroutine(@JvmField val tasks: Array<Flow2<*>>, @JvmField val context: ContinuationRef, completion: Continuation<*>?) : SuspendLambda2(2, completion), SuspendFunction2<Any?, Any?, Any?> {
  @JvmField var scope: Any? = null
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val ba = TaskRunnerCoroutine(tasks, context, completion)
    ba.scope = value
    return ba
  }

  override fun invoke(o: Any?, o1: Any?): Any? = invokeWithScope(o as FlowCollector<Any?>, o1 as Continuation<*>)

  fun invokeWithScope(yw: FlowCollector<Any?>, a: Continuation<*>): Any? = (create(yw, a) as TaskRunnerCoroutine).invokeSuspend(Unit)

  override fun invokeSuspend(result: Result<Any?>): Any? {
    result.throwOnFailure()
    Hooks.install()
    val ysa: ActionFunction<Any?, TaskAction> = TaskAction(tasks)
    Hooks.install()
    val sa1: ContinuationRef = ContextWrapper(context, null)
    FlowCollect.collect(scope as FlowCollector<Any?>, tasks, ysa, sa1, this)
    return Unit
  }

  // Same body as invokeSuspend without the result check, bracketed by inline markers.
  fun invokeSuspendForInline(result: Any?): Any? {
    Hooks.install()
    val ysa: ActionFunction<Any?, TaskAction> = TaskAction(tasks)
    Hooks.install()
    val sa1: ContinuationRef = ContextWrapper(context, null)
    CoroutineTracer.mark(0)
    FlowCollect.collect(scope as FlowCollector<Any?>, tasks, ysa, sa1, this)
    CoroutineTracer.mark(1)
    return Unit
  }
}
