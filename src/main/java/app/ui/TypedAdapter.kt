/*
 * Joins Accessor of V with a function from T to V.
 */
package app.ui

interface TypedAdapter<T,V>  : Accessor<V> , Function1<T, V>
