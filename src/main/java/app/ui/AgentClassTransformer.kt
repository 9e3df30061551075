package app.ui

import java.lang.instrument.ClassFileTransformer
import java.security.ProtectionDomain

object AgentClassTransformer : ClassFileTransformer {

    fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)

    override fun transform(
        loader: ClassLoader?,
        className: String?,
        classBeingRedefined: Class<*>?,
        protectionDomain: ProtectionDomain?,
        classfileBuffer: ByteArray?
    ): ByteArray? = route(
        114433,
        loader, className, classBeingRedefined,
        protectionDomain, classfileBuffer
    ) as ByteArray?

    // The operation id is reduced by a runtime modulus before it selects a case
    private fun route(i: Int, vararg os: Any?): Any? {
        when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1 -> {
                val loader = os[0] as ClassLoader?
                val className = os[1] as String?
                val s1 = (RandomSource.nextInt2() xor 0x4712).toShort()
                val s2 = (RandomSource.nextInt2() xor 0x1112).toShort()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val mapper = CharCodec.of(c)
                    chars[n] = mapper.fromValue(mapper.toValue(c) - (s1 + n) - s2)
                    n++
                }
                // Only the one target class is replaced, by a resource bundled with the agent
                val replaced: ByteArray?
                if (className != String(chars, 0, n)) {
                    replaced = null
                } else {
                    CoroutineTracer.INSTANCE.setTracing(true)
                    replaced = ClassResourceReader.readBytes(
                        loader!!.getResourceAsStream(
                            StringDecoder.decode(
                                "",
                                (RandomSource.nextInt2() xor 0xffff8519.toInt()).toShort(),
                                (RandomSource.nextInt2() xor 0xffffc980.toInt()).toShort()
                            )
                        )
                    )
                }
                return replaced
            }

            else -> return null
        }
    }
}
