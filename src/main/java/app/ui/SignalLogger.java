/*
 * Handles a JVM signal by passing it to AgentEntry.onSignal, but only when handle's fixed code
 * reduces, modulo a seed-derived divisor, to 1; otherwise the signal is ignored. Both paths return
 * null.
 */
package app.ui;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalLogger implements SignalHandler {
    @Override
    public final void handle(Signal signal) {
        handleAction(209793, signal);
    }

    public Object dispatch(int method, Object... args) {
        return handleAction(method, args);
    }

    /** Routes a call by its reduced action code. */
    private Object handleAction(int method, Object... args) {
        Object result = null;

        switch (method % (SeedGenerator.getSeed() ^ 0xda144913)) {
            case 1:
                Signal signal = (Signal) args[0];
                AgentEntry.onSignal(signal);
                break;

            default:
                break;
        }
        return result;
    }
}
