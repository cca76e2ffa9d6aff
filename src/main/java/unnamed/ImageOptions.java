/*
 * The options of an image selection.
 */
package unnamed;

public final class ImageOptions {
}
