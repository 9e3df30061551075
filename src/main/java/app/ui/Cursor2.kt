/*
 * A cursor contract: position, closed and empty state, and offset and limit calls that return
 * cursors.
 */
package app.ui

interface Cursor2 {
    val isClosed: Boolean
    val position: Long
    fun offset(amount: Long): Cursor2
    fun limit(amount: Long): Cursor2
    val isEmpty: Boolean
}
