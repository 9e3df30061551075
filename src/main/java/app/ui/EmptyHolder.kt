/*
 * Declares a class with no state or members of its own.
 */
package app.ui

class EmptyHolder
