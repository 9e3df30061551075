/*
 * Declares an empty class named Defaults3 with no members.
 */
package app.ui

class Defaults3
