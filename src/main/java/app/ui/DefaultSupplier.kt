/*
 * Open context key type for context elements, declaring no members of its own.
 */
package app.ui

open class DefaultSupplier<E : ContextElementBase> : ContextKey<E>
