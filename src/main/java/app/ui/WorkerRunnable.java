package app.ui;

public final class WorkerRunnable implements Runnable {
    public final NfcCallback worker;

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public final void run() {
        dispatch(206930);
    }

    /**
     * If the divisor is 0, the % throws ArithmeticException. That exception would reach run() and
     * invoke(). A positive opcode gives a result between 0 and |divisor| - 1.
     */
    private Object dispatch(int opcode, Object... extra) {
        // The selector is reduced by a key computed at runtime before choosing a branch.
        switch (opcode % (0xda144913 ^ SeedGenerator.getSeed())) {
            // This is the only selector that does any work. Every other remainder returns null
            // without any signal, and a null worker fails here, not in the constructor.
            case 1906:
                this.worker.runTask();
                return null;
            default:
                return null;
        }
    }

    public WorkerRunnable(NfcCallback worker) {
        this.worker = worker;
    }
}
