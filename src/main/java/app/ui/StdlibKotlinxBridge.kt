package app.ui

// Names that the stdlib copies share with the kotlinx-coroutines copies (the coroutines work may
// declare them too: keep one of each at the merge).

/** kotlinx.coroutines.internal.Symbol: a named marker object (NullableValues.MARKER). */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

/** The key tables hold shorts (also ListOps, SubscriptionTimeouts). */
infix fun Short.xor(other: Int): Int = toInt() xor other
