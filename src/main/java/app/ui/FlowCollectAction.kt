/*
 * Filters a channel while suspending where needed. It iterates channel, passes each element with
 * its zero-based index to shareSource, and emits to the collector every element for which that
 * returns true. The state machine in collectDispatch saves collector, iterator, element and index
 * into fields before each suspending call, and stateLabel records which call to resume after. One
 * branch builds a fresh copy bound to a collector, and another runs that copy from the start.
 */
package app.ui

class FlowCollectAction(
    @JvmField val channel: ElementSource<Any?>,
    @JvmField val shareSource: Function3<Any?, Any?, Any?, Any?>,
    completion: ResumeHandle<*>?
) : SuspendLambda2(2, completion as ResumeHandle<Any?>?), SuspendFunction2<Any?, Any?, Any?> {
    @JvmField
    var savedIterator: Any? = null

    @JvmField
    var savedElement: Any? = null

    @JvmField
    var savedIndex: Int = 0

    /**
     * Holds the collector: the copying branch stores its first argument here, and every resume
     * reads it back as the Collector.
     */
    @JvmField
    var savedResult: Any? = null

    /**
     * Marks the resume point: 0 is the first run, 1 follows hasNext, 2 follows the predicate and 3
     * follows emit. Any other value is rejected with IllegalStateException.
     */
    @JvmField
    var stateLabel: Int = 0

    override fun create(o: Any?, a: ResumeHandle<*>): ResumeHandle<UnitMarker> {
        return collectDispatch(174035, o, a) as ResumeHandle<UnitMarker>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return collectDispatch(34558, o, o1)
    }

    override fun dispatch(i: Int, vararg a: Any?): Any? {
        return collectDispatch(i, *a)
    }

    fun collectAsync(cont1: Collector<Any?>, cont2: ResumeHandle<*>): Any? {
        return collectDispatch(71521, cont1, cont2)
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        return collectDispatch(23846, o)
    }

    private fun collectDispatch(i: Int, vararg a: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (i1) {
            1 -> {
                // Builds a fresh instance bound to the collector and runs it from state 0, with
                // UnitMarker.INSTANCE as the initial result.
                val o = create(a[0] as Collector<Any?>, a[1] as ResumeHandle<*>) as FlowCollectAction
                o.invokeSuspend(UnitMarker.INSTANCE)
            }
            3 -> {
                val a0 = a[0]
                val a1 = a[1] as ResumeHandle<*>?
                val action = FlowCollectAction(channel, shareSource, a1)
                action.savedResult = a0
                action
            }
            6 -> {
                var o1 = a[0]
                val suspended = CoroutineSuspended.marker()
                val state = stateLabel
                var index: Int
                val iterator: ElementIterator<Any?>
                val collector: Collector<Any?>
                // Resumed after hasNext: o1 already holds its Boolean answer, so control goes
                // straight into the loop.
                if (state == 1) {
                    index = savedIndex
                    iterator = savedIterator as ElementIterator<Any?>
                    collector = savedResult as Collector<Any?>
                    ResultChecks.throwOnFailure(o1)
                } else {
                    // First run: iteration starts at index 0 on a new channel iterator.
                    if (state == 0) {
                        ResultChecks.throwOnFailure(o1)
                        collector = savedResult as Collector<Any?>
                        iterator = channel.iterator()
                        index = 0
                    } else if (state == 2) {
                        index = savedIndex
                        val element = savedElement
                        iterator = savedIterator as ElementIterator<Any?>
                        collector = savedResult as Collector<Any?>
                        ResultChecks.throwOnFailure(o1)
                        if (o1 as Boolean) {
                            savedResult = collector
                            savedIterator = iterator
                            savedElement = null
                            savedIndex = index
                            stateLabel = 3
                            if (collector.emit(element, this) == suspended) return suspended
                        }
                    } else if (state == 3) {
                        index = savedIndex
                        iterator = savedIterator as ElementIterator<Any?>
                        collector = savedResult as Collector<Any?>
                        ResultChecks.throwOnFailure(o1)
                    } else {
                        throw IllegalStateException(StringDecoder.decode("", (SeedGenerator.getSeed() xor 0x682).toShort()))
                    }
                    // Each path outside the loop saves state and sets label 1 before hasNext, so a
                    // suspension there resumes in the state-1 branch.
                    savedResult = collector
                    savedIterator = iterator
                    savedElement = null
                    savedIndex = index
                    stateLabel = 1
                    o1 = iterator.hasNext(this)
                    if (o1 == suspended) return suspended
                }
                // Example: for elements a and b with a predicate that is true only at index 1, the
                // predicate sees 0 and 1 and only b is emitted. savedIndex is advanced before the
                // predicate call, so a resume in state 2 continues with the right index.
                while (o1 as Boolean) {
                    val element = iterator.next()
                    val predicate = shareSource
                    val nextIndex = index + 1
                    val boxedIndex = Boxing.boxInt(index)
                    savedResult = collector
                    savedIterator = iterator
                    savedElement = element
                    savedIndex = nextIndex
                    stateLabel = 2
                    // The predicate receives the boxed index, the element and this frame, and may
                    // return the suspension marker.
                    val accepted = predicate.test(boxedIndex, element, this)
                    if (accepted == suspended) return suspended
                    index = nextIndex
                    if (accepted as Boolean) {
                        savedResult = collector
                        savedIterator = iterator
                        // savedElement is cleared before emit because state 3 does not need the
                        // element again.
                        savedElement = null
                        savedIndex = index
                        stateLabel = 3
                        if (collector.emit(element, this) == suspended) return suspended
                    }
                    savedResult = collector
                    savedIterator = iterator
                    savedElement = null
                    savedIndex = index
                    stateLabel = 1
                    o1 = iterator.hasNext(this)
                    if (o1 == suspended) return suspended
                }
                // hasNext returned false, so the channel is exhausted and collection completes
                // with UnitMarker.INSTANCE.
                UnitMarker.INSTANCE
            }
            1182 -> {
                val a0 = a[0]
                val a1 = a[1]
                collectAsync(a0 as Collector<Any?>, a1 as ResumeHandle<*>)
            }
            else -> super.dispatch(i1, *a)
        }
    }
}
