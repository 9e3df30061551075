/*
 * Builds a fresh insertion-ordered map from each CodedEnum constant's code to that constant on
 * every call, and returns it from the action's parameterless invoke.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import java.util.LinkedHashMap

// Lookup table from each entry's code to the entry itself.
object EnumCodeMap: AbstractAction<Any>(0), ActionFunction<Any> {
    fun getCodeMap(): Map<Int, CodedEnum> {
        val values: Array<CodedEnum> = CodedEnum.values()
        val linkedHashMap =
            LinkedHashMap<Int, CodedEnum>(mapCapacity(values.size).coerceAtLeast(16))
        // When two constants share a code, the later one in declaration order replaces the
        // earlier.
        for (entry in values) linkedHashMap[entry.code] = entry
        return linkedHashMap
    }

    override fun invoke(): Any {
        return getCodeMap()
    }
}
