package app.ui

interface ValueBlock<D, E, V> : Descriptor2<V>, ContinuationRef<D, E, V, Unit>
