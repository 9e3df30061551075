package app.ui

interface ResultProducer<V> : Flow3<V> {
  fun source(): Descriptor2<V>
  fun dispatch(i: Int, vararg os: Any?): Any?
}
