@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.ui

import kotlin.sequences.SequenceScope

/**
 * Indexed flat-mapping over a sequence.
 * The [transform] receives a zero-based index and the element; [indexSelector] turns its
 * result into an iterator whose elements are yielded.
 */
class IndexedMapCoroutine(
    private val source: Sequence<Any?>,
    private val transform: (Int, Any?) -> Any?,
    private val indexSelector: (Any?) -> Iterator<Any?>
) {
    /**
     * Yields the elements derived from every element of [source] into [scope].
     */
    suspend fun runWithScope(scope: SequenceScope<Any?>) {
        var index = 0
        val sourceIterator = source.iterator()
        while (sourceIterator.hasNext()) {
            val element = sourceIterator.next()
            if (index < 0) throwIndexOverflow()
            val result = transform.invoke(index++, element)
            val iterator = indexSelector.invoke(result)
            scope.yieldAll(iterator)
        }
    }
}
