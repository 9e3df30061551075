/*
 * Declares a Descriptor2<V> that is also a function taking D, E and V and returning Unit.
 */
package app.ui

import kotlin.Function3 as ContinuationRef

interface ValueBlock<D, E, V> : Descriptor2<V>, ContinuationRef<D, E, V, Unit>
