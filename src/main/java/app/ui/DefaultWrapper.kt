/*
 * Declares a concrete WrapperBase with no members of its own; all behaviour is inherited.
 */
package app.ui

class DefaultWrapper : WrapperBase()
