/*
 * A two-argument suspend action that ignores the throwable it receives and yields true. Any error
 * passed in through invoke is therefore reported as handled.
 */
package app.ui

public class CatchHandler(completion: Resumable<in CatchHandler>):
    SuspendAction(2, completion),
    BinaryFunction<Any?, Any?, Any?>
{

    /**
     * The value argument is ignored; the new instance keeps only the given completion.
     */
    public override fun create(value: Any?, completion: Resumable<*>): Resumable<UnitValue> =
            CatchHandler(completion as Resumable<in CatchHandler>) as Resumable<UnitValue>

    public override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as Throwable, p2 as Resumable<in Boolean>)

    /**
     * Builds a fresh handler bound to the caller's continuation and runs its body right away with
     * the unit value. The resulting true comes back as the return value.
     */
    public fun invoke(p1: Throwable, p2: Resumable<in Boolean>): Any? =
        (create(p1, p2) as CatchHandler).invokeSuspend(UnitValue.INSTANCE)

    // Every error is accepted.
    public override fun invokeSuspend(result: Result<Any?>): Any? = true
}
