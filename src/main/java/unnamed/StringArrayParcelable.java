/*
 * Writes an int code as field 1 and a string array as field 2 into a Parcel. The position returned
 * by beginObject is handed back to finishObject to close the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringArrayParcelable> CREATOR = new IndexedCreator(16);
    public final int code;
    public final String[] strings;

    public StringArrayParcelable(int code, String[] strings) {
        this.code = code;
        this.strings = strings;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(20293, parcel);
        // Header size 4 matches the single int written right after it.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeStringArray(parcel, 2, this.strings);
        ParcelWriter.finishObject(start, parcel);
    }
}
