package app.ui;

/**
 * Thin {@link Runnable} wrapper around a {@link NfcCallback}.
 * <p>
 * When executed, calls {@link NfcCallback#runTask()}.
 * </p>
 */
public final class TaskRunnable implements Runnable {
    public final NfcCallback target;

    public TaskRunnable(NfcCallback callback) {
        this.target = callback;
    }

    public Object dispatch(int operation, Object... args) {
        return invoke(operation, args);
    }

    @Override
    public final void run() {
        invoke(OPERATION_ID);
    }

    // Operation codes are reduced by a runtime key before being matched.
    private Object invoke(int operation, Object... args) {
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            case INVOKE_TARGET:
                target.runTask();
                return null;
            default:
                return null;
        }
    }

    private static final int OPERATION_ID  = 154482;
    private static final int INVOKE_TARGET = 1906;
}
