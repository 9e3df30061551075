package app.ui

import kotlin.Function3 as ContinuationRef
import app.ui.AnyFlowCollector as FlowCollector

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class ContinuationLambda(a: Continuation<Any?>?, @JvmField val body: LambdaBody)
    : SuspendLambda(3, a), ContinuationRef<Any?, Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var arguments: Any? = null

    @JvmField
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = route(106274, p1, p2, p3)

    fun invokeLambda(yw: FlowCollector, os: Array<Any?>, a: Continuation<Any?>): Any? =
        route(35761, yw, os, a)

    override fun invokeSuspend(o: Result<Any?>): Any? = route(6, ResultUtils.raw(o))

    override fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)

    // The operation id is reduced by a runtime modulus before it selects a case
    private fun route(i: Int, vararg os: Any?): Any? {
        val id = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        when (id) {
            1 -> {
                val yw = os[0] as FlowCollector
                val values = os[1] as Array<Any?>
                val a = os[2] as Continuation<Any?>

                val lambda = ContinuationLambda(a, body)
                lambda.receiver = yw
                lambda.arguments = values
                return lambda.invokeSuspend(UnitValue.INSTANCE)
            }

            6 -> {
                var outcome = os[0]
                val suspended = SuspendMarker.value()
                val collector: FlowCollector
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(outcome)
                        collector = receiver as FlowCollector
                        val values = arguments as Array<Any?>
                        val p1 = values[0]
                        val p2 = values[1]
                        val p3 = values[2]
                        val p4 = values[3]
                        val p5 = values[4]
                        receiver = collector
                        label = 1
                        outcome = body.invoke(p1, p2, p3, p4, p5, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        collector = receiver as FlowCollector
                        ResultKt.throwOnFailure(outcome)
                    }

                    2 -> {
                        ResultKt.throwOnFailure(outcome)
                        return UnitValue.INSTANCE
                    }

                    else -> {
                        val s = (RandomSource.nextInt2() xor 0xc92).toShort()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val c = reader.next()
                            val mapper = CharCodec.of(c)
                            chars[n] = mapper.fromValue(mapper.toValue(c) - (s + s + s + n))
                            n++
                        }
                        throw IllegalStateException(String(chars, 0, n))
                    }
                }
                receiver = null
                label = 2
                if (collector.emit(outcome, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }

            1378 -> {
                val yw = os[0] as FlowCollector
                val values = os[1] as Array<Any?>
                val a = os[2] as Continuation<Any?>

                return invokeLambda(yw, values, a)
            }

            else -> return super.dispatch(id, *os)
        }
    }
}
