package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

/** Creates the threads of NamedThreadFactory: named after the prefix, the pool and a counter. */
public final class NamedThreads {
    private NamedThreads() {}

    public static Thread create(int poolId, String namePrefix, AtomicInteger threadCounter, Runnable runnable) {
        return new Thread(runnable, namePrefix + poolId + '-' + threadCounter.incrementAndGet());
    }
}
