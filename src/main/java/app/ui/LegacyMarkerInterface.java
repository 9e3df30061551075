/*
 * Deprecated marker interface that only extends BaseInterface and adds no members.
 */
package app.ui;

@Deprecated
public interface LegacyMarkerInterface
extends BaseInterface {}
