/*
 * Declares an empty public class with no members or behaviour.
 */
package app.ui;

public class Marker2 {}
