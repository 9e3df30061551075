package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The service's registry of VAS configs ("wallet"): the configs that a tapped tag is read with.
 * The service makes one when a client resets it; the static getters read the registry that was
 * made last.
 */
public class NfcRecordWriter {

    private static NfcRecordWriter current;

    private final NfcRecordListener listener;
    private final List<VasConfig> records = new ArrayList<>();

    public NfcRecordWriter(NfcRecordListener listener) {
        this.listener = listener;
        current = this;
    }

    /** Registers the configs, after those already registered. */
    public void addRecords(VasConfig[] configs) {
        records.addAll(Arrays.asList(configs));
    }

    /** Puts the config in place of the registered one of its protocol, or registers it. */
    public void applyConfig(VasConfig config) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getType() == config.getType()) {
                records.set(i, config);
                return;
            }
        }
        records.add(config);
    }

    public void clear() {
        records.clear();
    }

    /** The number of registered configs. */
    public String getSerialNumber() {
        return String.valueOf(records.size());
    }

    public VasConfig[] getRecordsCopy() {
        return records.toArray(new VasConfig[0]);
    }

    /** The protocols of the registered configs, in order, separated by commas. */
    public static String getName() {
        StringBuilder names = new StringBuilder();
        for (VasConfig config : current.records) {
            names.append(names.length() == 0 ? "" : ",").append(config.getType().name());
        }
        return names.toString();
    }

    /** The protocols of the registered configs, in order, one byte (the ordinal) each. */
    public static byte[] getData() {
        byte[] data = new byte[current.records.size()];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) current.records.get(i).getType().ordinal();
        }
        return data;
    }
}
