/*
 * Reads back what ParcelWriter wrote: index 29 makes a ConfigParcelable, 16 a
 * StringArrayParcelable. Fields that were not written keep their defaults, and unknown fields are
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The constructor index picks both the output type and the field numbers that are accepted.
 */
public final class IndexedCreator implements Parcelable.Creator {
    /**
     * With 16 a StringArrayParcelable is built; with any other value a ConfigParcelable is built
     * from whatever fields match.
     */
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    public final Object createFromParcel(Parcel parcel) {
        // Reads the outer header and its long-form size; for example, a size of 20 read ending at
        // position 8 gives an end of 28.
        int end = ParcelWriter.fieldEnd(parcel, parcel.readInt());
        boolean enabled = false;
        boolean extended = false;
        boolean verbose = false;
        byte[] data = null;
        float ratio = 0f;
        int code = 0;
        String[] strings = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = ParcelWriter.fieldEnd(parcel, header);
            // Field numbers are looked up per type: 29 * 100 + 2 is the config's byte array.
            switch (this.index * 100 + (header & 0xFFFF)) {
                case 2901: enabled = parcel.readInt() != 0; break;
                case 2902: data = parcel.createByteArray(); break;
                case 2903: extended = parcel.readInt() != 0; break;
                case 2904: ratio = parcel.readFloat(); break;
                case 2905: verbose = parcel.readInt() != 0; break;
                case 1601: code = parcel.readInt(); break;
                case 1602: strings = parcel.createStringArray(); break;
                default: break;
            }
            // Jumping to the field's end skips unknown fields and any bytes the read left behind.
            parcel.setDataPosition(fieldEnd);
        }
        // Moving to the outer end leaves the parcel positioned just after this object for the next
        // read.
        parcel.setDataPosition(end);
        if (this.index == 16) {
            return new StringArrayParcelable(code, strings);
        }
        return new ConfigParcelable(enabled, data, extended, ratio, verbose);
    }

    public final Object[] newArray(int size) {
        // The array element type follows the same index choice as createFromParcel.
        return this.index == 16 ? new StringArrayParcelable[size] : new ConfigParcelable[size];
    }
}
