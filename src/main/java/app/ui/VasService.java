/*
 * Android service that keeps NFC value-added-service configuration next to a binder. Each
 * lifecycle method and each field accessor forwards to one of two switch routers, which pick a
 * branch by the remainder of a key divided by a runtime value. Each branch casts its arguments
 * back out of the Object array. The lifecycle branches log a message rebuilt character by
 * character, then check a BindPolicy before handing out the binder, register the service as host
 * before the base onCreate, or clear references before the base unbind.
 */
package app.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.zebra.nfcvas.AppleVasConfig;
import com.zebra.nfcvas.SmartTapVasConfig;

import java.util.List;

public class VasService extends Service implements NfcRecordListener {
    /**
     * Runtime class name, so a subclass logs under its own name.
     */
    public final String tag = this.getClass().getName();
    public static final boolean DEBUG = true;

    public AppleVasConfig appleConfig;
    public NfcRecordWriter wallet;
    public PassReader helper;
    /**
     * Set to this service by the branch that calls super.onCreate and cleared again by the branch
     * that calls super.onUnbind.
     */
    public NfcRecordListener host;
    public List<VasConfig> listeners;
    public SmartTapVasConfig smartTapConfig;
    public SmartTapSession delegate;

    /**
     * Built once per service with a reference back to this instance; the bind branch returns it
     * only when the policy check passes.
     */
    public final NfcServiceStub binder = new VasServiceStub(this);

    private boolean isEnabled(Context context) {
        // Unboxing throws NullPointerException if the key's remainder lands on a branch that
        // leaves result null.
        return (Boolean) this.handleCall(59616, context);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null result, from any branch that sets none, tells the framework no binder is offered.
        return (IBinder) this.handleCall(52465, intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return (Boolean) this.handleCall(9555, intent);
    }

    @Override
    public void onCreate() {
        this.handleCall(26242);
    }

    @Override
    public void onEvent(NfcRecord record) {
        this.handleCall(101904, record);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.handleCall(key, args);
    }

    // Field reads and writes routed by key modulo a runtime value.
    public static Object accessField(int key, Object... args) {
        Object result;
        // Getter branches read only args[0]; setter branches (4, 6, 9, 11, 13, 15) store args[1]
        // into the field and return that same value. Tag and host have getter branches but no
        // setter branch.
        switch (key % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2:
                result = ((VasService) args[0]).tag;
                break;
            case 3:
                result = ((VasService) args[0]).appleConfig;
                break;
            case 4:
                {
                    VasService service = (VasService) args[0];
                    AppleVasConfig config = (AppleVasConfig) args[1];
                    result = config;
                    service.appleConfig = config;
                    break;
                }
            case 5:
                result = ((VasService) args[0]).wallet;
                break;
            case 6:
                {
                    VasService service = (VasService) args[0];
                    NfcRecordWriter writer = (NfcRecordWriter) args[1];
                    result = writer;
                    service.wallet = writer;
                    break;
                }
            case 7:
                result = ((VasService) args[0]).host;
                break;
            case 8:
                result = ((VasService) args[0]).listeners;
                break;
            case 9:
                {
                    VasService service = (VasService) args[0];
                    List list = (List) args[1];
                    result = list;
                    service.listeners = list;
                    break;
                }
            case 10:
                result = ((VasService) args[0]).smartTapConfig;
                break;
            case 11:
                {
                    VasService service = (VasService) args[0];
                    SmartTapVasConfig config = (SmartTapVasConfig) args[1];
                    result = config;
                    service.smartTapConfig = config;
                    break;
                }
            case 12:
                result = ((VasService) args[0]).helper;
                break;
            case 13:
                {
                    VasService service = (VasService) args[0];
                    PassReader reader = (PassReader) args[1];
                    result = reader;
                    service.helper = reader;
                    break;
                }
            case 14:
                result = ((VasService) args[0]).delegate;
                break;
            case 15:
                {
                    VasService service = (VasService) args[0];
                    SmartTapSession session = (SmartTapSession) args[1];
                    result = session;
                    service.delegate = session;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Each static accessor passes a fixed key; the field it reaches is whichever case the key's
     * remainder selects at run time.
     */
    public static String getTag(VasService service) {
        return (String) accessField(202642, service);
    }

    public static AppleVasConfig getAppleConfig(VasService service) {
        return (AppleVasConfig) accessField(169267, service);
    }

    public static AppleVasConfig setAppleConfig(VasService service, AppleVasConfig config) {
        return (AppleVasConfig) accessField(166884, service, config);
    }

    public static NfcRecordWriter getWallet(VasService service) {
        return (NfcRecordWriter) accessField(112053, service);
    }

    public static NfcRecordWriter setWallet(VasService service, NfcRecordWriter writer) {
        return (NfcRecordWriter) accessField(38150, service, writer);
    }

    public static NfcRecordListener getHost(VasService service) {
        return (NfcRecordListener) accessField(40535, service);
    }

    public static List getListeners(VasService service) {
        return (List) accessField(76296, service);
    }

    public static List setListeners(VasService service, List list) {
        return (List) accessField(23849, service, list);
    }

    public static SmartTapVasConfig getSmartTapConfig(VasService service) {
        return (SmartTapVasConfig) accessField(23850, service);
    }

    public static SmartTapVasConfig setSmartTapConfig(VasService service, SmartTapVasConfig config) {
        return (SmartTapVasConfig) accessField(26235, service, config);
    }

    public static PassReader getHelper(VasService service) {
        return (PassReader) accessField(35772, service);
    }

    public static PassReader setHelper(VasService service, PassReader reader) {
        return (PassReader) accessField(157357, service, reader);
    }

    public static SmartTapSession getDelegate(VasService service) {
        return (SmartTapSession) accessField(226494, service);
    }

    public static SmartTapSession setDelegate(VasService service, SmartTapSession session) {
        return (SmartTapSession) accessField(81071, service, session);
    }

    // Instance calls routed by key modulo a runtime value.
    private Object handleCall(int key, Object... args) {
        Object result = null;
        // Remainders 16 to 19 carry the lifecycle work; any remainder outside the listed cases
        // returns null.
        switch (key % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 16:
                {
                    Context context = (Context) args[0];
                    Log.i(tag, StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x6aa7), (short) (RandomSource.nextInt2() ^ 0x7fe2)));
                    // A new BindPolicy is created on each check, and its boolean answer for the
                    // given context is boxed into result.
                    result = new BindPolicy().allows(context);
                    break;
                }
            case 17:
                {
                    Intent intent = (Intent) args[0];
                    String logTag = tag;
                    // Both values come from RandomSource on every call, are XORed with fixed masks
                    // and truncated to short.
                    short seed = (short) (RandomSource.nextInt2() ^ 0x2453);
                    short offset = (short) (RandomSource.nextInt2() ^ 0x3d1c);
                    // Decodes the log message.
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        int sum = seed + index;
                        // Adds value to seed + index without the + operator: XOR gives the bits
                        // without carry, AND shifted left gives the carries, repeated until none
                        // remain. For sum 5 and value 3: 6 with carry 2, then 4 with carry 4, then
                        // 0 with carry 8, then 8 with carry 0, giving 8.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        // The offset is subtracted after the add, and fromIndex maps the result
                        // back through the same CharCodec chosen for the input character.
                        decoded[index] = mapper.fromIndex(sum - offset);
                        index++;
                    }
                    Log.e(logTag, new String(decoded, 0, index));
                    // isEnabled re-enters handleCall with its own key; the binder is returned only
                    // when that yields true, otherwise null.
                    result = isEnabled(this) ? binder : null;
                    break;
                }
            case 18:
                {
                    String logTag = tag;
                    // This branch derives its seed and offset from ShiftSeed rather than
                    // RandomSource.
                    short seed = (short) (ShiftSeed.getSeed() ^ 0xe98);
                    short offset = (short) (ShiftSeed.getSeed() ^ 0x17a5);
                    // Decodes the log message.
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // Computes seed + index with the same carry loop, then subtracts it from
                        // the character's index and adds the offset, the opposite signs to the
                        // bind branch's value + seed + index - offset.
                        int sum = seed;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = value - sum;
                        int addend = offset;
                        while (addend != 0) {
                            int partial = shifted ^ addend;
                            addend = (shifted & addend) << 1;
                            shifted = partial;
                        }
                        decoded[index] = mapper.fromIndex(shifted);
                        index++;
                    }
                    Log.e(logTag, new String(decoded, 0, index));
                    // Registers this service as its own record listener before the base onCreate
                    // runs.
                    host = this;
                    super.onCreate();
                    break;
                }
            case 19:
                {
                    Intent intent = (Intent) args[0];
                    String logTag = tag;
                    short seed = (short) (RandomSource.nextInt2() ^ 0x41e0);
                    // Decodes the log message.
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // XOR binds looser than +, and seed & seed and seed | seed both equal
                        // seed, so mask is the table entry XOR (2 * seed + index); for seed 1 and
                        // index 0 the entry is XORed with 2.
                        int mask = KeyTable.keys[index % KeyTable.keys.length] ^ (seed & seed) + (seed | seed) + index;
                        // (mask & value) + (mask | value) equals mask + value, since shared bits
                        // are counted once in each term; for mask 6 and value 3 it is 2 + 7 = 9.
                        decoded[index] = mapper.fromIndex((mask & value) + (mask | value));
                        // The same identity with 1 makes this index + 1; for index 4 it is 0 + 5 =
                        // 5.
                        index = (index & 1) + (index | 1);
                    }
                    Log.e(logTag, new String(decoded, 0, index));
                    // Clears the Apple config, writer, reader and host but leaves the SmartTap
                    // config, session and listener list set; the base class's unbind result is
                    // then returned boxed.
                    appleConfig = null;
                    wallet = null;
                    helper = null;
                    host = null;
                    result = super.onUnbind(intent);
                    break;
                }
            case 1776:
                {
                    NfcRecord record = (NfcRecord) args[0];
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
