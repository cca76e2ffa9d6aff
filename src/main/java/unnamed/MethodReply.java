/*
 * The answer to one method call, which the caller waits for: ["success", result], ["error",
 * code, message, details] or ["notImplemented"]. Only the first answer counts.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public final class MethodReply extends CompletableFuture<List<Object>> {
    public final void success(Object result) {
        complete(Arrays.asList("success", result));
    }

    public final void error(String code, String message, Object details) {
        complete(Arrays.asList("error", code, message, details));
    }

    public final void notImplemented() {
        complete(Collections.singletonList("notImplemented"));
    }
}
