package app.ui;

/** Reports a failure that ends a task without rethrowing it. */
public final class FailureReporter {
    public static void report(Throwable failure) {
        failure.printStackTrace();
    }
}
