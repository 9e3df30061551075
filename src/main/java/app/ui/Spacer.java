/*
 * An empty class with no fields, methods, state or behavior.
 */
package app.ui;

public class Spacer {}
