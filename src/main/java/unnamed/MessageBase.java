/*
 * The base of message types.
 */
package unnamed;

public abstract class MessageBase {
}
