/*
 * Holds the result of one NFC read (kind and type codes, uid, byte payloads, label, status, date,
 * enabled flag and the tag) so it can travel between Android components as a Parcelable.
 * Constructors chain from the two-argument one, which records the ordinals of kind and type.
 * writeToParcel and the Parcel constructor must keep the same field order. Only the ordinals are
 * parceled, not the enum fields, so a record rebuilt from a Parcel has null kind and type, and
 * getKind and getType rebuild them from the stored indices.
 */
package app.ui;

import android.nfc.Tag;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class NfcRecord implements Parcelable {

    public Date date = null;
    public byte[] data = null;
    public byte[] secondaryData = null;
    public String label = null;
    public byte[] extra = null;
    public Integer status = 0;
    /**
     * Set only by constructors and never parceled, so this stays null on a record read from a
     * Parcel.
     */
    public ResultCode kind = null;
    public ResultType type = null;
    public String uid = null;
    public boolean enabled = false;
    public Tag nfcTag = null;

    /**
     * Ordinals captured at construction; these, not the enum fields, cross the Parcel boundary.
     */
    public int kindIndex;
    public int typeIndex;

    public NfcRecord(ResultType type,
                     ResultCode kind) {
        this.kind = kind;
        this.type = type;
        this.enabled = false;
        // Every constructor chains here, so a null kind or type throws NullPointerException on
        // ordinal().
        this.kindIndex = kind.ordinal();
        this.typeIndex = type.ordinal();
    }

    public NfcRecord(ResultType type,
                     ResultCode kind,
                     String uid) {
        this(type, kind);
        // The chained call never sets uid, so this check always passes and the given uid, null
        // included, is stored.
        if (this.uid == null)
            this.uid = uid;
    }

    public NfcRecord(ResultType type,
                     ResultCode kind,
                     String uid,
                     byte[] data) {
        this(type, kind, uid);
        if (data != null)
            this.data = data;
    }

    public NfcRecord(ResultType type,
                     ResultCode kind,
                     String uid,
                     byte[] data,
                     String label,
                     byte[] extra) {
        this(type, kind, uid, data);
        this.label = label;
        this.extra = extra;
    }

    public NfcRecord(ResultType type,
                     ResultCode kind,
                     String uid,
                     byte[] data,
                     String label,
                     byte[] extra,
                     Date date,
                     boolean enabled) {
        this(type, kind, uid, data, label, extra);
        this.date = date;
        this.enabled = enabled;
    }

    /**
     * status may be passed as null here; writeToParcel then writes 0 in its place, so such a
     * record reads back from a Parcel with status 0.
     */
    public NfcRecord(ResultType type,
                     ResultCode kind,
                     String uid,
                     byte[] data,
                     byte[] secondaryData,
                     Integer status,
                     boolean enabled) {
        // Chains the four-argument form, so label, extra and date stay null for records built this
        // way.
        this(type, kind, uid, data);
        this.secondaryData = secondaryData;
        this.status = status;
        this.enabled = enabled;
    }


    public NfcRecord(Parcel in) {
        // Reads must mirror writeToParcel exactly: blobs on API 33 and up, serializable arrays
        // below, then label, extra, status, uid, enabled, indices, date and tag. Both sides branch
        // on the running SDK, so they match on the same device.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data = in.readBlob();
            secondaryData = in.readBlob();
        } else {
            try {
                data = (byte[]) in.readSerializable();
                secondaryData = (byte[]) in.readSerializable();
            } catch (NullPointerException ignored) {}
        }

        label = in.readString();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extra = in.readBlob();
        } else {
            try {
                extra = (byte[]) in.readSerializable();
            } catch (NullPointerException ignored) {}
        }
        // Never null after reading, because the writer substitutes 0 for a null status.
        status = in.readInt();
        uid = in.readString();
        enabled = in.readByte() != 0;
        // The kind and type fields are not restored; getKind and getType derive their values from
        // these indices.
        kindIndex = in.readInt();
        typeIndex = in.readInt();
        date = (Date) in.readSerializable();
        nfcTag = in.readParcelable(
                Tag.class.getClassLoader());
    }

    /**
     * Required by Parcelable and delegates to the Parcel constructor, so the field order in that
     * constructor is the one that counts.
     */
    public static final Creator<NfcRecord> CREATOR = new Creator<NfcRecord>() {
        @Override
        public NfcRecord createFromParcel(Parcel in) {
            return new NfcRecord(in);
        }

        @Override
        public NfcRecord[] newArray(int size) {
            return new NfcRecord[size];
        }
    };

    public Date getDate() {
        return date;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getSecondaryData() {
        return secondaryData;
    }
    public Integer getStatus() {
        return status;
    }

    public String getLabel() {
        return label;
    }

    public byte[] getExtra() {
        return extra;
    }

    private int getKindIndex() {
        return kindIndex;
    }
    private int getTypeIndex() {
        return typeIndex;
    }


    // Maps the stored kind index back to its ResultCode
    public ResultCode getKind() {
        // Ignores the kind field and always maps from the index, so it gives the same result
        // before and after parceling. Indices 0 to 7 return the named constants, and a larger
        // index is looked up by position in values(). For example, kindIndex 2 returns THIRD, and
        // an index past the end of values() throws ArrayIndexOutOfBoundsException.
        if (getKindIndex() == 0)
            return ResultCode.FIRST;
        else if (getKindIndex() == 1)
            return ResultCode.SECOND;
        else if (getKindIndex() == 2)
            return ResultCode.THIRD;
        else if (getKindIndex() == 3)
            return ResultCode.FOURTH;
        else if (getKindIndex() == 4)
            return ResultCode.FIFTH;
        else if (getKindIndex() == 5)
            return ResultCode.SIXTH;
        else if (getKindIndex() == 6)
            return ResultCode.SEVENTH;
        else if (getKindIndex() == 7)
            return ResultCode.EIGHTH;
        else return ResultCode.values()[getKindIndex()];
    }

    public ResultType getType() {
        // Uses the constructor-set field when present and falls back to the parceled index when
        // the record was read from a Parcel.
        return type != null ? type : ResultType.values()[getTypeIndex()];
    }

    public String getUid() {
        return uid;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Tag getNfcTag(){
        return nfcTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dest.writeBlob(data);
            dest.writeBlob(secondaryData);
        } else {
            try {
                dest.writeSerializable(data);
                dest.writeSerializable(secondaryData);
            } catch (NullPointerException ignored) {}
        }

        dest.writeString(label);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dest.writeBlob(extra);
        } else {
            try {
                dest.writeSerializable(extra);
            } catch (NullPointerException ignored) {}
        }

        dest.writeInt(status != null ? status : 0);
        dest.writeString(uid);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(kindIndex);
        dest.writeInt(typeIndex);
        dest.writeSerializable(date);
        // The tag is written last with the caller's flags; the reader uses Tag's class loader to
        // rebuild it.
        dest.writeParcelable(nfcTag, flags);
    }

    /**
     * No constructor sets the tag, so this is the only way it gets a value before writing.
     */
    public void setNfcTag(Tag nfcTag){
        this.nfcTag = nfcTag;
    }
}
