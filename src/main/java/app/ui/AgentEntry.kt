package app.ui

import java.lang.instrument.Instrumentation
import sun.misc.Signal

object AgentEntry {

    @JvmField
    val debugEnabled: Boolean

    init {
        val key = StringUtils.decodeStringWithKeys("", (RandomSource.nextInt2() xor 0x796e).toShort(), (RandomSource.nextInt2() xor 0xd00).toShort())
        val outcome: Any? = try {
            val property = System.getProperty(key)
            ResultUtils.wrap(property?.toBoolean())
        } catch (e: Throwable) {
            ResultUtils.wrap(ResultKt.createFailure(e))
        }
        val flag = (if (!ResultUtils.isFailure(outcome)) outcome else null) as Boolean?
        // Without a readable system property the tracer's own default applies
        debugEnabled = flag ?: Tracer.INSTANCE.defaultEnabled()
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)

    @JvmStatic
    fun onSignal(signal: Signal?) {
        routeStatic(224097, signal)
    }

    // The operation id is reduced by a runtime modulus before it selects a case
    @JvmStatic
    fun routeStatic(i: Int, vararg os: Any?): Any? {
        when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1 -> printStatus(os[0] as Signal?)

            5 -> {
                if (Tracer.INSTANCE.isActive()) {
                    Tracer.INSTANCE.dump(System.out)
                } else {
                    val out = System.out
                    val s = (RandomSource.nextInt2() xor 0x1d99).toShort()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val mapper = CharCodec.of(c)
                        chars[n] = mapper.fromValue(s + n + mapper.toValue(c))
                        n++
                    }
                    out.println(String(chars, 0, n))
                }
            }

            6 -> {
                val instrumentation = os[1] as Instrumentation
                CoroutineTracer.INSTANCE.setTracing(true)
                instrumentation.addTransformer(AgentClassTransformer)
                Tracer.INSTANCE.setEnabled(debugEnabled)
                Tracer.INSTANCE.start()
                registerSignalHandler()
            }

            else -> return null
        }
        return null
    }

    private fun registerSignalHandler() {
        route(176420)
    }

    private fun route(i: Int, vararg os: Any?): Any? {
        when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            4 -> {
                val name = StringDecoder.decode("", (RandomSource.nextInt2() xor 0xffffb588.toInt()).toShort())
                try {
                    Signal.handle(Signal(name), SignalLogger())
                } catch (e: Throwable) {
                    // a signal that cannot be registered is skipped
                }
                return null
            }

            else -> return null
        }
    }

    @JvmStatic
    fun printStatus(signal: Signal?) {
        routeStatic(207413, signal)
    }

    @JvmStatic
    fun install(args: String?, instrumentation: Instrumentation?) {
        routeStatic(81062, args, instrumentation)
    }
}
