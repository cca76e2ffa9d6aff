/*
 * Declares a message type that adds no fields or methods to MessageBase.
 */
package unnamed;

public final class PlaceholderSettings extends MessageBase {
}
