/*
 * Writes numbered fields into a Parcel. A field header is one int, the field number in the low
 * 16 bits and the size in the high 16; a size of 0xFFFF means the real size follows as an int.
 * Objects and arrays use that long form, their size filled in once they are written.
 */
package unnamed;

import android.os.Parcel;

public abstract class ParcelWriter {
    public static int beginObject(int field, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | field);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int field, int size) {
        parcel.writeInt((size << 16) | field);
    }

    public static void writeByteArray(Parcel parcel, int field, byte[] bytes) {
        if (bytes != null) {
            int start = beginObject(field, parcel);
            parcel.writeByteArray(bytes);
            finishObject(start, parcel);
        }
    }

    public static void writeStringArray(Parcel parcel, int field, String[] strings) {
        if (strings != null) {
            int start = beginObject(field, parcel);
            parcel.writeStringArray(strings);
            finishObject(start, parcel);
        }
    }

    /** Reads the size after a header and returns where the field ends. */
    public static int fieldEnd(Parcel parcel, int header) {
        int size = header >>> 16;
        if (size == 0xFFFF) {
            size = parcel.readInt();
        }
        return parcel.dataPosition() + size;
    }
}
