/*
 * Defines a collection of Item that adds indexed access through itemAt and an integer-keyed
 * dispatch.
 */
package app.ui

interface ItemCollection : Collection<Item> {
    fun itemAt(index: Int): Item

    fun dispatch(i: Int, vararg a: Any?): Any?
}
