/*
 * Answers the method calls sent on one channel.
 */
package unnamed;

public interface MethodHandler {
    void onMethodCall(MethodRequest call, MethodReply reply);
}
