@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import kotlin.coroutines.intrinsics.CoroutineSingletons

class CoroutineSingletonHolder() {

    constructor(marker: ConstructorMarker?) : this()

    fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)

    fun getSuspendedMarker(): CoroutineSingletons =
        route(21457) as CoroutineSingletons

    // The operation id is reduced by a runtime modulus before it selects a case
    private fun route(i: Int, vararg os: Any?): Any? {
        return when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1 -> CoroutineSingletons.COROUTINE_SUSPENDED
            else -> null
        }
    }
}
