/*
 * Declares a property type that also exposes a descriptor source and a numbered dispatch.
 */
package app.ui

interface ResultProducer<V> : KProperty<V> {
  fun source(): Descriptor2<V>
  fun dispatch(i: Int, vararg os: Any?): Any?
}
