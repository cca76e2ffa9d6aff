/*
 * Writes three booleans, a byte array and a float into a Parcel as numbered fields 1 to 5, in the
 * same order as the constructor parameters. The object is opened with beginObject, and the
 * position it returns is handed to finishObject to close it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ConfigParcelable> CREATOR = new IndexedCreator(29);
    public final byte[] data;
    public final float ratio;
    public final boolean enabled;
    public final boolean extended;
    public final boolean verbose;

    public ConfigParcelable(boolean enabled, byte[] data, boolean extended, float ratio, boolean verbose) {
        this.enabled = enabled;
        this.data = data;
        this.extended = extended;
        this.ratio = ratio;
        this.verbose = verbose;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(20293, parcel);
        // Each scalar field gets a header of size 4 before its value, and booleans go out as the
        // int 1 for true and 0 for false.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        // The byte array call takes field number 2 itself, so no separate writeHeader precedes it.
        ParcelWriter.writeByteArray(parcel, 2, this.data);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.extended ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.ratio);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.verbose ? 1 : 0);
        ParcelWriter.finishObject(start, parcel);
    }
}
