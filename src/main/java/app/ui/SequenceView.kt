/*
 * Declares no members beyond those of CollectionMarker.
 */
package app.ui

interface SequenceView : CollectionMarker
