/*
 * Map helpers that attach a default-value function to a map and read values through it. Each
 * public method passes its arguments to dispatch with a fixed code, and dispatch picks a branch by
 * that code modulo a seed-derived value. Wrapping a map that is already a default provider rewraps
 * its underlying map, so wrappers never nest. Reading a key uses the provider's default when there
 * is one. Otherwise it uses the plain map and throws NoSuchElementException for an absent key.
 */
package app.ui

import java.util.NoSuchElementException

object MapUtils {
    fun <K, V> withDefault(map: Map<K, V>, defaultValue: UnaryFunction<in K, out V>): Map<K, V> {
        return dispatch(205027, map, defaultValue) as Map<K, V>
    }

    fun <K, V> withMutableDefault(map: MutableMap<K, V>, defaultValue: UnaryFunction<in K, out V>): MutableMap<K, V> {
        return dispatch(212180, map, defaultValue) as MutableMap<K, V>
    }

    /**
     * Unlike map[key], this throws for a missing key instead of returning null, unless map is a
     * default provider.
     */
    fun <K, V> getValueOrDefault(map: Map<K, V>, key: K): V {
        return dispatch(221714, map, key) as V
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        val seed = 0xda144913.toInt() xor SeedGenerator.getSeed()
        when (i % seed) {
            2 -> {
                val map = os[0] as Map<Any?, Any?>
                val key = os[1]
                val s = (RandomSource.nextInt2() xor 0xffffe6b0.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var i1 = 0
                while (reader.hasMore()) {
                    val point = reader.nextCodePoint()
                    val glyph = CharCodec.of(point)
                    val code = glyph.decode(point)
                    codes[i1] = glyph.encode(s + s + s + i1 + code)
                    i1++
                }
                // A null map fails this check, using the message built from code points above.
                ParamChecks.checkNotNull(map, String(codes, 0, i1))
                // Default providers answer missing keys themselves, so the containment test below
                // is skipped for them.
                if (map is DefaultProvider<*, *>) {
                    return (map as DefaultProvider<Any?, Any?>).getOrDefaultValue(key)
                }
                val value = map[key]
                // A null value alone does not throw: a key explicitly mapped to null returns null,
                // and only an absent key throws. Example: for mapOf(k to null), reading k gives
                // null, while any other key throws.
                if (value == null && !map.containsKey(key)) {
                    val s1 = (SeedGenerator.getSeed() xor 0x1fa5).toShort()
                    val s2 = (SeedGenerator.getSeed() xor 0x7df1).toShort()
                    val prefixCodes = IntArray("".length)
                    val prefixReader = CodePointReader("")
                    var i2 = 0
                    while (prefixReader.hasMore()) {
                        val point = prefixReader.nextCodePoint()
                        val glyph = CharCodec.of(point)
                        val code = glyph.decode(point)
                        prefixCodes[i2] = glyph.encode((KeyTable.KEYS[i2 % KeyTable.KEYS.size].toInt() xor (s1 + s1 + i2 * s2)) + code)
                        i2++
                    }
                    // The exception message is a decoded prefix, then the key's string form, then
                    // a decoded suffix.
                    val builder = StringBuilder(String(prefixCodes, 0, i2)).append(key)
                    val s4 = (SeedGenerator.getSeed() xor 0x19c5).toShort()
                    val s5 = (SeedGenerator.getSeed() xor 0x62cb).toShort()
                    val suffixCodes = IntArray("".length)
                    val suffixReader = CodePointReader("")
                    var i3 = 0
                    while (suffixReader.hasMore()) {
                        val point = suffixReader.nextCodePoint()
                        val glyph = CharCodec.of(point)
                        suffixCodes[i3] = glyph.encode(glyph.decode(point) - ((i3 * s5) xor s4.toInt()))
                        i3++
                    }
                    throw NoSuchElementException(builder.append(String(suffixCodes, 0, i3)).toString())
                }
                return value
            }
            3 -> {
                val map = os[0] as Map<Any?, Any?>
                val defaultValue = os[1] as UnaryFunction<Any?, Any?>
                ParamChecks.checkNotNull(map, StringDecoder.decode("", (RandomSource.nextInt2() xor 0xffffffe2.toInt()).toShort()))
                ParamChecks.checkNotNull(defaultValue,
                    StringDecoder.decode("",
                        (RandomSource.nextInt2() xor 0xffff96dc.toInt()).toShort()))
                // Rewrapping the underlying map replaces the old default function instead of
                // stacking one wrapper on top of another.
                if (map is DefaultProvider<*, *>) {
                    return withDefault((map as DefaultProvider<Any?, Any?>).underlying(), defaultValue)
                }
                // A plain map gets a new DefaultMap around it together with the default function.
                return DefaultMap(map, defaultValue)
            }
            4 -> {
                val map = os[0] as MutableMap<Any?, Any?>
                val defaultValue = os[1] as UnaryFunction<Any?, Any?>
                val s = (RandomSource.nextInt2() xor 0xffff8d5f.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var i1 = 0
                while (reader.hasMore()) {
                    val point = reader.nextCodePoint()
                    val glyph = CharCodec.of(point)
                    val code = glyph.decode(point)
                    codes[i1] = glyph.encode((s.toInt() xor i1) + code)
                    i1++
                }
                ParamChecks.checkNotNull(map, String(codes, 0, i1))
                ParamChecks.checkNotNull(defaultValue, StringDecoder.decode("", (RandomSource.nextInt2() xor 0xffffc223.toInt()).toShort()))
                // This is the mutable counterpart of the same unwrap rule, checked against the
                // mutable provider type.
                if (map is MutableDefaultProvider<*, *>) {
                    return withMutableDefault((map as MutableDefaultProvider<Any?, Any?>).underlying(), defaultValue)
                }
                return DefaultMutableMap(map, defaultValue)
            }
        }
        // Codes that match no branch return null.
        return null
    }
}
