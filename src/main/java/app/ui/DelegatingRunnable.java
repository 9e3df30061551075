/*
 * Adapts a TaskCallback to Runnable. run() sends an op code through handleCall, whose one branch
 * calls target.execute(); codes that match no branch do nothing and return null.
 */
package app.ui;

public final class DelegatingRunnable implements Runnable {
    public final TaskCallback target;

    @Override
    public final void run() {
        handleCall(216466);
    }

    public Object dispatch(int op, Object... args) {
        return handleCall(op, args);
    }

    private Object handleCall(int op, Object... args) {
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1906: {
                this.target.execute();
                return null;
            }
        }
        return null;
    }

    public DelegatingRunnable(TaskCallback taskHost) {
        this.target = taskHost;
    }
}
