/*
 * A suspendable step that runs block with receiver once and then returns the result it is resumed
 * with. invokeSuspend unwraps the Result and enters a small state machine keyed on label: label 0
 * moves to 1 and calls block with this object as its completion, and label 1 moves to 2 and
 * returns the resumed result. Any later call throws IllegalStateException, and a failed incoming
 * result is rethrown by throwOnFailure before either step goes on.
 */
package app.ui

class DelegatingSuspendLambda(
    completion: Completion<Any?>,
    context: ExecContext,
    block: Action2<*, *, *>,
    receiver: Any?,
) : ContinuationStep(completion, context, ) {
    /**
     * The label is advanced before throwOnFailure runs, so a failed result still moves the state
     * on.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val block: Action2<*, *, *> = block

    @JvmField
    val receiver: Any? = receiver

    override fun invokeSuspend(resultBox: Result<Any?>, ): Any? {
        val result = ResultUtils.raw(resultBox)
        return dispatch(35766, result, )
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchImpl(selector, *args)
    }

    private fun dispatchImpl(i: Int, vararg arg: Any?): Any? {
        val selector = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        when (selector) {
            6 -> {
                val result = arg[0]
                when (label) {
                    0 -> {
                        label = 1
                        ResultChecks.throwOnFailure(result)
                        val completion = this as Completion<Any?>
                        // Passing this as the completion means block's eventual outcome comes back
                        // through invokeSuspend into the label 1 branch, while an immediate return
                        // value goes straight to the caller.
                        return (block as Action2<Any?, Completion<Any?>, Any?>).invoke(receiver, completion, )
                    }

                    1 -> {
                        label = 2
                        ResultChecks.throwOnFailure(result)
                        return result
                    }

                    else -> {
                        val s = (RandomSource.nextInt2() xor 0xffffe221.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val mapper = CharCodec.of(codePoint)
                            val value = mapper.toIndex(codePoint)
                            codes[count] = mapper.fromIndex(value - (s + s + s + count))
                            count++
                        }
                        // Reached only when the step is invoked again after label has reached 2,
                        // i.e. on a third resume.
                        throw IllegalStateException(String(codes, 0, count))
                    }
                }
            }

            else -> return super.dispatch(selector, *arg, )
        }
    }

}
