/*
 * Fragment that hosts a PanelState. newInstance stores a theme resource, the PanelState and the
 * PanelCallbacks in an arguments Bundle. onCreate reads them back from the saved state, or from
 * those arguments when there is none. onCreateView asks the PanelState to build the view with an
 * inflater themed by themeRes, and onSaveInstanceState writes the three values into the outgoing
 * Bundle. Each lifecycle entry routes through a call-code dispatcher reduced modulo a seed-derived
 * divisor, and codes matching no local case fall through to BaseFragment.dispatch.
 */
package app.ui;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class MotionFragment<S> extends BaseFragment<S> {

    /**
     * Computed once in the static block from seed-derived shorts, so their values depend on
     * RandomSource, ShiftSeed and KeyTable when the class loads.
     */
    public static final String PANEL_KEY;
    public static final String STATE_KEY;
    public static final String CONTAINER_KEY;

    static {
        // Each loop-built key works the same way: walk the source's code points with
        // CodePointReader, let CharCodec map each point to a number, shift it by a seed-derived
        // short plus a per-position term, and map it back; the output array is sized by the source
        // length.
        int seed = RandomSource.nextInt2() ^ 0xf95ea155;
        PANEL_KEY = StringDecoder.decode("", (short) (ShiftSeed.getSeed() ^ seed));

        short stateKey = (short) (RandomSource.nextInt2() ^ (0x5c087e1 ^ 0x5c0bc41));
        int[] stateCodes = new int["".length()];
        CodePointReader stateCursor = new CodePointReader("");
        int stateLength = 0;
        while (stateCursor.hasNext()) {
            int ch = stateCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // The shift is the key XORed with the index, added to the point's value; for example
            // key 5 at index 3 adds 5 ^ 3 = 6.
            stateCodes[stateLength] = codec.encode((stateKey ^ stateLength) + value);
            stateLength++;
        }
        STATE_KEY = new String(stateCodes, 0, stateLength);

        int containerMask = RandomSource.nextInt2() ^ (0x33101b5d ^ 0x35b115cb);
        short containerKey = (short) (RandomSource.nextInt2() ^ containerMask);
        int[] containerCodes = new int["".length()];
        CodePointReader containerCursor = new CodePointReader("");
        int containerLength = 0;
        while (containerCursor.hasNext()) {
            int ch = containerCursor.next();
            CharCodec codec = CharCodec.of(ch);
            containerCodes[containerLength] = codec.encode(codec.decode(ch)
                    - (KeyTable.values[containerLength % KeyTable.values.length] ^ containerKey + containerLength));
            containerLength++;
        }
        CONTAINER_KEY = new String(containerCodes, 0, containerLength);
    }

    /**
     * Static dispatcher behind newInstance; a call code that reaches no case gives null, which
     * newInstance casts and returns as a null fragment.
     */
    public static Object dispatchStatic(int callType, Object... args) {
        switch (callType % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 179: {
                PanelState fragLauncher = (PanelState) args[0];
                int themeRes = (Integer) args[1];
                PanelCallbacks callbacks = (PanelCallbacks) args[2];
                // The new fragment's only state is the arguments Bundle built below; its fields
                // stay unset until onCreate copies them out.
                MotionFragment fragment = new MotionFragment<>();
                Bundle arguments = new Bundle();

                short themeKey = (short) (RandomSource.nextInt2() ^ 0xffffcedc);
                short themeOffset = (short) (RandomSource.nextInt2() ^ 0xffffdf16);
                int[] themeCodes = new int["".length()];
                CodePointReader themeCursor = new CodePointReader("");
                int themeLength = 0;
                while (themeCursor.hasNext()) {
                    int ch = themeCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The shift is key + index + offset added to each point; for example key 2 and
                    // offset 3 at index 1 add 6.
                    themeCodes[themeLength] = codec.encode(themeKey + themeLength + codec.decode(ch) + themeOffset);
                    themeLength++;
                }
                // themeRes goes into the arguments so onCreate can read it back even when there is
                // no saved state.
                arguments.putInt(new String(themeCodes, 0, themeLength), themeRes);

                short settingsKey = (short) (RandomSource.nextInt2() ^ 0x56ab);
                int[] settingsCodes = new int["".length()];
                CodePointReader settingsCursor = new CodePointReader("");
                int settingsLength = 0;
                while (settingsCursor.hasNext()) {
                    int ch = settingsCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts key + index from each point, so at index 0 the whole shift is the
                    // key.
                    settingsCodes[settingsLength] = codec.encode(codec.decode(ch) - (settingsKey + settingsLength));
                    settingsLength++;
                }
                arguments.putParcelable(new String(settingsCodes, 0, settingsLength), fragLauncher);

                // This key's seeds come from ConfigSeedE instead of RandomSource, so it moves with
                // a different seed source than the other two keys.
                short callbacksKey = (short) (ConfigSeedE.getSeed() ^ 0xfffffdd4);
                short callbacksOffset = (short) (ConfigSeedE.getSeed() ^ 0xffff8b27);
                int[] callbacksCodes = new int["".length()];
                CodePointReader callbacksCursor = new CodePointReader("");
                int callbacksLength = 0;
                while (callbacksCursor.hasNext()) {
                    int ch = callbacksCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    // Point minus (key + index) minus offset; for example key 4 and offset 1 at
                    // index 2 subtract 7.
                    callbacksCodes[callbacksLength] = codec.encode(value - (callbacksKey + callbacksLength) - callbacksOffset);
                    callbacksLength++;
                }
                arguments.putParcelable(new String(callbacksCodes, 0, callbacksLength), callbacks);

                // Arguments are set on the new, unattached fragment; onCreate falls back to them
                // when it has no saved state.
                fragment.setArguments(arguments);
                return fragment;
            }
            default:
                return null;
        }
    }

    /**
     * The raw cast means T is not checked at run time; it only follows from fragLauncher's type
     * parameter.
     */
    public static <T> MotionFragment<T> newInstance(PanelState<T> fragLauncher, int themeRes, PanelCallbacks callbacks) {
        return (MotionFragment) dispatchStatic(178979, fragLauncher, themeRes, callbacks);
    }

    /**
     * fragment的各种数据
     */
    public PanelState<S> settings;
    /**
     * fragment的主题ID
     */
    public int themeRes;
    /**
     * Passed on to PanelState.createView and restored from the Bundle in onCreate.
     */
    public PanelCallbacks callbacks;

    @Override
    public PanelState<S> getSettings() {
        // Goes to the dispatcher's settings case, which throws IllegalStateException while
        // settings is still null, so a call before onCreate fails at once.
        return (PanelState) dispatchFragment(174207);
    }

    @Override
    public Object dispatch(int callType, Object... args) {
        return dispatchFragment(callType, args);
    }

    private Object dispatchFragment(int callType, Object... args) {
        // The reduced code is kept in type and also handed to super.dispatch in the default
        // branch, so the superclass sees the reduced value, not the raw one.
        int type = callType % (0xda144913 ^ SeedGenerator.getSeed());
        switch (type) {
            case 74: {
                Bundle bundle = (Bundle) args[0];
                // super.onCreate runs first, as the Fragment lifecycle requires.
                super.onCreate(bundle);
                // On first creation the saved Bundle is null, so values come from the arguments
                // set by newInstance; after recreation the saved state is read instead. If both
                // are null, the getInt below throws.
                if (bundle == null) {
                    bundle = getArguments();
                }
                this.themeRes = bundle.getInt(KeyDecoder.decryptWithOffset("",
                                                                             (short) (ShiftSeed.getSeed() ^ 0xffff822f),
                                                                             (short) (ShiftSeed.getSeed() ^ 0xffffb68b)));

                short settingsKey = (short) (RandomSource.nextInt2() ^ 0x2bd);
                int[] settingsCodes = new int["".length()];
                CodePointReader settingsCursor = new CodePointReader("");
                int settingsLength = 0;
                while (settingsCursor.hasNext()) {
                    int ch = settingsCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    settingsCodes[settingsLength] = codec.encode(
                            (KeyTable.values[settingsLength % KeyTable.values.length] ^ settingsKey + settingsKey + settingsLength) + value);
                    settingsLength++;
                }
                // getParcelable gives null for a missing key, which leaves settings null and makes
                // getSettings throw later.
                this.settings = (PanelState) bundle.getParcelable(new String(settingsCodes, 0, settingsLength));

                short callbacksMask = (short) (RandomSource.nextInt2() ^ 0x7257);
                short callbacksFactor = (short) (RandomSource.nextInt2() ^ 0x725b);
                int[] callbacksCodes = new int["".length()];
                CodePointReader callbacksCursor = new CodePointReader("");
                int callbacksLength = 0;
                while (callbacksCursor.hasNext()) {
                    int ch = callbacksCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The shift is (index * factor) XOR mask, since * binds tighter than ^; at
                    // index 0 it is just the mask.
                    callbacksCodes[callbacksLength] = codec.encode((callbacksLength * callbacksFactor ^ callbacksMask) + codec.decode(ch));
                    callbacksLength++;
                }
                this.callbacks = (PanelCallbacks) bundle.getParcelable(new String(callbacksCodes, 0, callbacksLength));
                break;
            }
            case 78: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedState = (Bundle) args[2];
                // Cloning the inflater over a ContextThemeWrapper with themeRes gives the panel's
                // views that theme without changing the host context. settings must already be set
                // by onCreate, because it is dereferenced here.
                return this.settings.createView(inflater.cloneInContext(new ContextThemeWrapper(getContext(), this.themeRes)), container, savedState, this.callbacks,
                                                new CompositeObserver(this));
            }
            case 96: {
                Bundle bundle = (Bundle) args[0];
                // Superclass state is saved first, then this fragment's three values are added to
                // the same Bundle.
                super.onSaveInstanceState(bundle);

                short themeKey = (short) (SeedGenerator.getSeed() ^ 0x4d79);
                int[] themeCodes = new int["".length()];
                CodePointReader themeCursor = new CodePointReader("");
                int themeLength = 0;
                while (themeCursor.hasNext()) {
                    int ch = themeCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    // Subtracts twice the key plus the index; for example key 3 at index 2
                    // subtracts 8.
                    themeCodes[themeLength] = codec.encode(value - (themeKey + themeKey + themeLength));
                    themeLength++;
                }
                bundle.putInt(new String(themeCodes, 0, themeLength), this.themeRes);

                short settingsKey = (short) (RandomSource.nextInt2() ^ 0xffff900c);
                int[] settingsCodes = new int["".length()];
                CodePointReader settingsCursor = new CodePointReader("");
                int settingsLength = 0;
                while (settingsCursor.hasNext()) {
                    int ch = settingsCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    settingsCodes[settingsLength] = codec.encode((settingsKey + settingsLength) + value);
                    settingsLength++;
                }
                bundle.putParcelable(new String(settingsCodes, 0, settingsLength), this.settings);

                // The callbacks key comes from StringDecoder with EntropySource seeds instead of a
                // transform loop.
                bundle.putParcelable(
                        StringDecoder.decode("",
                                                 (short) (EntropySource.seed() ^ 0x5240), (short) (EntropySource.seed() ^ 0x4de1)),
                        this.callbacks);
                break;
            }
            // Null here means onCreate has not run yet or found no PanelState under its key.
            case 175:
                if (this.settings == null) {
                    throw new IllegalStateException(StringDecoder.decode("",
                                                                          (short) (RandomSource.nextInt2() ^ 0xffffee13),
                                                                          (short) (RandomSource.nextInt2() ^ 0xffffda90)));
                }

                return this.settings;
            default:
                // Unmatched codes go to BaseFragment, so its own cases still work through this
                // override.
                return super.dispatch(type, args);
        }

        return null;
    }


    @Override
    public void onCreate(Bundle savedState) {
        // Each lifecycle override only forwards its arguments; the case that runs depends on the
        // seed-derived divisor.
        this.dispatchFragment(197946, savedState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        return (View) this.dispatchFragment(124046, inflater, container, savedState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        this.dispatchFragment(9632, outState);
    }
}
