/*
 * Pairs a value with a StampValue in an immutable data class with structural equality.
 */
package app.ui

data class Stamped<T> (
    val value: T,
    val stamp: StampValue
)
