/*
 * Five top-level functions with empty bodies, so calling them has no effect.
 */
package app.ui

// Intentionally empty.
public fun clearState(): Unit { }
public fun resetState(): Unit { }
public fun warmUp(): Unit { }
public fun checkpoint(): Unit { }
public fun release(): Unit { }
