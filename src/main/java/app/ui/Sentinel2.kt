/*
 * Declares a singleton object with no members of its own.
 */
package app.ui

object Sentinel2
