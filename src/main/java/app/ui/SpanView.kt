/*
 * Declares no members beyond those of EmptyMarker.
 */
package app.ui

interface SpanView : EmptyMarker
