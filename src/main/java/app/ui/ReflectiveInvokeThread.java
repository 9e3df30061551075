/*
 * Runs on its own thread. It resolves className.methodName as a public no-argument method and
 * clears both names. It then builds one int from the thread id and text decoded at run time,
 * passes it to an int mixer found by reflection, XORs the result into state, and invokes the
 * target statically. Nested labeled blocks act as exit routes: an ordinary exception jumps to the
 * normal exit, an InvocationTargetException from the target is reported through FailureReporter,
 * and any other Throwable takes the error route. Both the normal-exit and error routes pass state
 * through another reflectively resolved int method and hand the result to StateRecorder.record.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Loads a class by name and invokes one of its static no-argument methods on this thread,
 * mixing {@link #state} through reflective helpers before and after the call.
 */
public class ReflectiveInvokeThread extends Thread {

    /**
     * Id of the thread that executes run, used for the mixer argument and for the shift amounts on
     * both exit routes.
     */
    public long threadId;
    /**
     * Reassigned several times during run; its last value is what StateRecorder receives.
     */
    public int state;
    public String className;
    public String methodName;

    /**
     * Only stores the arguments; nothing is resolved until run.
     */
    public ReflectiveInvokeThread(int state, String className, String methodName) {
        this.state = state;
        this.className = className;
        this.methodName = methodName;
    }

    @Override
    public void run() {
        try {
            exit:
            {
                Throwable failure;
                failed:
                {
                    InvocationTargetException invocationFailure;
                    targetFailed:
                    {
                        done:
                        {
                            Method method;
                            int shiftedState;
                            long id;
                            try {
                                // Read inside run, so it is the id of this thread, not of the one
                                // that constructed it.
                                threadId = Thread.currentThread().getId();
                                // Shifts the caller's state left by seven bits and XORs in a fixed
                                // mask; bits shifted past 32 are lost.
                                state = state << 7 ^ (0x3e19bb94 ^ 0x102bf604 ^ 0xdd65e8d1);
                                // getMethod finds only public methods, inherited ones included,
                                // with no parameters. A missing class or method throws an
                                // Exception and goes to the normal exit.
                                method = Class.forName(className).getMethod(methodName);
                                className = "";
                                methodName = "";
                                // Local copies fix these values for the later blocks even though
                                // state is reassigned.
                                shiftedState = state;
                                id = threadId;
                            } catch (Exception e) {
                                // An Exception skips everything that follows and goes to the
                                // normal exit. Throwables that are not Exceptions, such as Errors,
                                // are kept for the error route, which rethrows them. The later
                                // catch pairs follow the same rule.
                                break done;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // Only the bits of the thread id kept by the constant mask enter the
                            // mixer input.
                            int mixed = 0x7e9545cf ^ 0x6e7bea77 ^ 0x10e653cf
                                    ^ (int) ((0x385867bcc7be236aL ^ 0x385867bcc7be2395L) & id);
                            // nextInt2 returns the same value after its first call, so this
                            // decoded text is the same on every run in the process.
                            short radixKey = (short) (RandomSource.nextInt2() ^ (0x1a695a3a ^ 0x1a690910));
                            int[] radixCodes = new int["pxxz".length()];
                            CodePointReader radixChars = new CodePointReader("pxxz");
                            int radixLength = 0;
                            // Each code point is moved within its CharCodec range by three times
                            // the key plus its position, and the result is parsed as hex below.
                            while (radixChars.hasNext()) {
                                int codePoint = radixChars.next();
                                CharCodec mapper = CharCodec.forCodePoint(codePoint);
                                int offset = mapper.toIndex(codePoint);
                                radixCodes[radixLength] =
                                        mapper.fromIndex(radixKey + radixKey + radixKey + radixLength + offset);
                                radixLength++;
                            }
                            String radixText = new String(radixCodes, 0, radixLength);
                            int radix;
                            try {
                                // Only the low four bits are kept, so after the increment the
                                // radix is 1 to 16. A radix of 1 makes the next parseInt throw,
                                // which ends in the normal exit.
                                radix = Integer.parseInt(radixText, 16) & 0xf;
                            } catch (Exception e) {
                                break done;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            radix++;
                            String numberText = StringDecoder.decode("S#S~\u001b",
                                    (short) (RandomSource.nextInt2() ^ (0x222171c5 ^ 0xddded358)),
                                    (short) (RandomSource.nextInt2() ^ (0x33db0dc1 ^ 0x53219962 ^ 0x9f055c7d)));
                            int shift;
                            try {
                                // The right shift by 18 keeps only the upper bits of the parsed
                                // number as the shift count used below.
                                shift = Integer.parseInt(numberText, radix) >> 18;
                            } catch (Exception e) {
                                break done;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // Integer products wrap on overflow. mixed << shift uses only the low
                            // five bits of shift, so a shift of 33 acts as 1.
                            int argument = mixed * mixed + mixed
                                    + shift * mixed * (mixed << 2)
                                    + (mixed << 2) * (mixed << shift);
                            // In the loop below, * binds tighter than ^, so each index loses
                            // (position * step) XOR key. At position 2 that is (2 * step) ^ key.
                            short classKey = (short) (RandomSource.nextInt2() ^ (0x184aeb9d ^ 0x184a81dc));
                            short classStep = (short) (RandomSource.nextInt2() ^ (0x433258e2 ^ 0x74137568 ^ 0x372167c2));
                            int[] classCodes = new int["l8\u0015X j".length()];
                            CodePointReader classChars = new CodePointReader("l8\u0015X j");
                            int classLength = 0;
                            while (classChars.hasNext()) {
                                int codePoint = classChars.next();
                                CharCodec mapper = CharCodec.forCodePoint(codePoint);
                                classCodes[classLength] =
                                        mapper.fromIndex(mapper.toIndex(codePoint) - (classLength * classStep ^ classKey));
                                classLength++;
                            }
                            String mixerClassName = new String(classCodes, 0, classLength);
                            Class<?> mixerClass;
                            try {
                                // A missing mixer class is an ordinary exception, so the run ends
                                // at the normal exit without calling the target.
                                mixerClass = Class.forName(mixerClassName);
                            } catch (Exception e) {
                                break done;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            short methodKey = (short) (RandomSource.nextInt2() ^ (0x147d0a34 ^ 0x4e3bec04 ^ 0x5a46e68e));
                            int[] methodCodes = new int["~h".length()];
                            CodePointReader methodChars = new CodePointReader("~h");
                            int methodLength = 0;
                            while (methodChars.hasNext()) {
                                int codePoint = methodChars.next();
                                CharCodec mapper = CharCodec.forCodePoint(codePoint);
                                methodCodes[methodLength] =
                                        mapper.fromIndex(mapper.toIndex(codePoint) - (methodKey ^ methodLength));
                                methodLength++;
                            }
                            String mixerMethodName = new String(methodCodes, 0, methodLength);
                            try {
                                // getDeclaredMethod also finds non-public methods, and
                                // setAccessible allows calling them. invoke gets a null receiver,
                                // so the mixer must be static and take one int.
                                Method mixer = mixerClass.getDeclaredMethod(mixerMethodName, int.class);
                                Object result;
                                try {
                                    mixer.setAccessible(true);
                                    result = mixer.invoke(null, argument);
                                } catch (InvocationTargetException e) {
                                    // Unwraps the mixer's own exception so the catches below sort
                                    // it by its real type and do not treat it as a target failure.
                                    throw e.getCause();
                                }
                                // State takes the mixer result before the target is called, so a
                                // failing mixer leaves the target uncalled.
                                state = shiftedState ^ (Integer) result;
                                // Called with a null receiver, so the target must be static; an
                                // exception it throws arrives wrapped in
                                // InvocationTargetException.
                                method.invoke(null);
                            } catch (InvocationTargetException e) {
                                // Failures thrown by the target take the reporting path.
                                invocationFailure = e;
                                break targetFailed;
                            } catch (Exception e) {
                                // Other exceptions end the run like a normal return.
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        // Reached from the done label and by falling through after a successful
                        // call, skipping both reporting and the error route.
                        break exit;
                    }
                    try {
                        // Passes the target's own exception to the reporter. If reporting throws,
                        // that throwable continues into the error route.
                        FailureReporter.report(invocationFailure.getTargetException());
                        break exit;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // << binds tighter than ^, so the mask is shifted by the masked thread-id bits
                // before the XOR, and the shift uses only its low five bits.
                int errorState = state ^ (0x23a2a7e ^ 0x2d008142 ^ 0x2f3aaba0)
                        << (byte) (int) ((0x6909e187cc8771f1L ^ 0x76c8e1e329cf115dL ^ 0x1fc10064e54860a3L) & threadId);
                short errorKey = (short) (RandomSource.nextInt2() ^ (0x1b551710 ^ 0xe4aaf7f7));
                int[] errorCodes = new int["Hv\"]AI".length()];
                CodePointReader errorChars = new CodePointReader("Hv\"]AI");
                int errorLength = 0;
                while (errorChars.hasNext()) {
                    int codePoint = errorChars.next();
                    CharCodec mapper = CharCodec.forCodePoint(codePoint);
                    int offset = mapper.toIndex(codePoint);
                    // A KeyTable entry, cycled by position, joins the key in each character's
                    // offset.
                    short tableKey = KeyTable.ENTRIES[errorLength % KeyTable.ENTRIES.length];
                    errorCodes[errorLength] = mapper.fromIndex(offset - (tableKey ^ (errorKey + errorLength)));
                    errorLength++;
                }
                // A failure while resolving or calling this method is not caught here. It reaches
                // the outer catch in place of the saved failure.
                Class<?> errorClass = Class.forName(new String(errorCodes, 0, errorLength));
                Method errorMethod = errorClass.getDeclaredMethod(StringDecoder.decode("pX",
                        (short) (RandomSource.nextInt2() ^ (0xb04a0c7 ^ 0x5a6c1236 ^ 0xae971086)),
                        (short) (RandomSource.nextInt2() ^ (0xfefe9c2 ^ 0x43f54aef ^ 0xb3e53175))), int.class);
                Object errorResult;
                try {
                    errorMethod.setAccessible(true);
                    errorResult = errorMethod.invoke(null, errorState);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                state = (Integer) errorResult;
                // The error mixer's output is recorded before the saved failure is rethrown.
                StateRecorder.record(state);
                // Rethrows the saved throwable unchanged, and the outer catch passes it on without
                // wrapping.
                throw failure;
            }
            // Every normal exit arrives here: a successful call, a reported target failure, or a
            // run skipped by an ordinary exception.
            int exitState = state ^ (0x119981e0 ^ 0x1199817c)
                    << (byte) (int) ((0x62a06a144539634cL ^ 0x5671867a140d7c4bL ^ 0x34d1ec6e51341f08L) & threadId);
            short exitKey = (short) (RandomSource.nextInt2() ^ (0x4d35a6c2 ^ 0x4d358130));
            int[] exitCodes = new int["79wA+\b".length()];
            CodePointReader exitChars = new CodePointReader("79wA+\b");
            int exitLength = 0;
            while (exitChars.hasNext()) {
                int codePoint = exitChars.next();
                CharCodec mapper = CharCodec.forCodePoint(codePoint);
                // This decoder adds twice the key plus the position to each index.
                exitCodes[exitLength] = mapper.fromIndex(exitKey + exitKey + exitLength + mapper.toIndex(codePoint));
                exitLength++;
            }
            Class<?> exitClass = Class.forName(new String(exitCodes, 0, exitLength));
            Method exitMethod = exitClass.getDeclaredMethod(StringDecoder.decode("\u007fg",
                    (short) (RandomSource.nextInt2() ^ (0x2b988d8e ^ 0x74c0a599 ^ 0xa0a7ad22))), int.class);
            Object exitResult;
            try {
                exitMethod.setAccessible(true);
                exitResult = exitMethod.invoke(null, exitState);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            state = (Integer) exitResult;
            // If the exit mixer throws, this record is skipped.
            StateRecorder.record(state);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave run, which declares none, without wrapping
            // them. This throw is never reached, because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased, so no check runs and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
