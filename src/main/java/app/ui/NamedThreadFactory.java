/*
 * ThreadFactory that hands each Runnable, together with its pool id, name prefix and counter, to
 * NamedThreads.create through a dispatch switch. The caller supplies the AtomicInteger, so several
 * factories may share one counter; how the counter is used is left to NamedThreads.create.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter;
    public final String namePrefix;
    public final int poolId;

    public NamedThreadFactory(int poolId, String namePrefix, AtomicInteger threadCounter) {
        this.poolId = poolId;
        this.namePrefix = namePrefix;
        this.threadCounter = threadCounter;
    }

    public Object dispatchCall(int operation, Object... args) {
        return dispatchThread(operation, args);
    }

    private Object dispatchThread(int operation, Object... args) {
        Object result = null;
        // newThread returns whatever this switch yields, so a remainder with no case hands a null
        // Thread to the caller.
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1362:
                result = NamedThreads.create(poolId, namePrefix, threadCounter, (Runnable) args[0]);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public final Thread newThread(Runnable r) {
        return (Thread) dispatchThread(132482, r);
    }
}
