/*
 * The base of parcelables written as numbered fields; none holds file descriptors.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    public final int describeContents() {
        return 0;
    }
}
