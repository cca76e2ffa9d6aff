/*
 * Holds one image options value with value semantics: instances are equal when their options are
 * equal, and the hash mixes the options hash with the class hash.
 */
package unnamed;

public final class MediaSelectionOptions {
    public final ImageOptions imageSelectionOptions;

    public MediaSelectionOptions(ImageOptions imageSelectionOptions) {
        this.imageSelectionOptions = imageSelectionOptions;
    }

    public final boolean equals(Object other) {
        // An exact class match is required, so null or any other type returns false before the
        // identity check runs.
        if (other == null || !other.getClass().equals(MediaSelectionOptions.class)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        return ValueHashing.equal(this.imageSelectionOptions, ((MediaSelectionOptions) other).imageSelectionOptions);
    }

    public final int hashCode() {
        // Equal options always give equal hashes, which keeps hashCode consistent with equals.
        return ValueHashing.hash(this.imageSelectionOptions) + (MediaSelectionOptions.class.hashCode() * 31);
    }

    public final String toString() {
        return "MediaSelectionOptions(imageSelectionOptions=" + this.imageSelectionOptions + ")";
    }
}
