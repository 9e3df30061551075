/*
 * Extends Marker without declaring any members of its own.
 */
package app.ui

interface ExecutableMarker : Marker {
}
