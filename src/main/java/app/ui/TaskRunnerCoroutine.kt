/*
 * Implements a two-argument suspend lambda that collects an array of flows into a flow collector,
 * combining them through a task action and a wrapped transform. create builds a fresh instance
 * bound to a collector stored as scope. invoke and invokeWithScope go through create and then
 * start invokeSuspend, which hands the work to FlowCollect.collect and passes its suspension
 * marker on.
 */
package app.ui

class TaskRunnerCoroutine(@JvmField val tasks: Array<Flow2<*>>, @JvmField val transform: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : SuspendLambda2(2, completion), SuspendFunction2<Any?, Any?, Any?> {
  @JvmField var scope: Any? = null
  /**
   * 0 before the first run and 1 once collection has started, so a later resume returns Unit.
   */
  @JvmField var label: Int = 0
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val ba = TaskRunnerCoroutine(tasks, transform, completion)
    ba.scope = value
    return ba
  }

  override fun invoke(o: Any?, o1: Any?): Any? = invokeWithScope(o as FlowCollector<Any?>, o1 as Continuation<*>)

  fun invokeWithScope(yw: FlowCollector<Any?>, a: Continuation<*>): Any? = (create(yw, a) as TaskRunnerCoroutine).invokeSuspend(Unit)

  override fun invokeSuspend(result: Result<Any?>): Any? {
    result.getOrThrow()
    if (label == 1) return Unit
    Hooks.install()
    val ysa: ActionFunction<Array<Any?>?> = TaskAction(tasks)
    Hooks.install()
    val sa1: Any = ContextWrapper(transform, null)
    // Set before collecting so that resuming after a suspension takes the early return instead of
    // collecting again.
    label = 1
    if (FlowCollect.collect(scope as FlowCollector<Any?>, tasks, ysa, sa1, this) === SuspendMarker.value()) return SuspendMarker.value()
    return Unit
  }

  // Same body as invokeSuspend without the result check and the resume state, bracketed by inline markers.
  fun invokeSuspendForInline(result: Any?): Any? {
    Hooks.install()
    val ysa: ActionFunction<Array<Any?>?> = TaskAction(tasks)
    Hooks.install()
    val sa1: Any = ContextWrapper(transform, null)
    CoroutineTracer.mark(0)
    FlowCollect.collect(scope as FlowCollector<Any?>, tasks, ysa, sa1, this)
    CoroutineTracer.mark(1)
    return Unit
  }
}
