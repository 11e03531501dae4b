/*
 * Fetches one user's info through RequestExecutor, written as a suspend function with an explicit
 * state machine. The user id is fixed at construction and sent as the user_id parameter. On the
 * first pass, the request runs inside withContext on the IO dispatcher. When the coroutine
 * resumes, the method is entered again and returns the stored result.
 */
package unnamed;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Asks the API for a user's info ("User.info") on the IO dispatcher.
 */
public final class UserInfoClient {
    private final RequestExecutor requestExecutor;
    private final String userId;

    public UserInfoClient(RequestExecutor requestExecutor, String userId) {
        this.requestExecutor = requestExecutor;
        this.userId = userId;
    }

    /**
     * Suspends until the server answers; an error answer throws RpcError.
     */
    public Object requestUserInfo(Continuation<? super SuccessResponse> completion) {
        RequestUserInfoContinuation continuation;
        // A RequestUserInfoContinuation whose labelBits has the sign bit set is reused, and that
        // bit is cleared. Any other completion is wrapped in a new continuation.
        if (completion instanceof RequestUserInfoContinuation
                && (((RequestUserInfoContinuation) completion).labelBits & Integer.MIN_VALUE) != 0) {
            continuation = (RequestUserInfoContinuation) completion;
            continuation.labelBits -= Integer.MIN_VALUE;
        } else {
            continuation = new RequestUserInfoContinuation(this, completion);
        }
        // Label 0 is the first pass: it moves to label 1 and returns whatever withContext returns,
        // which may be the suspension marker. On a later pass, the stored result is rethrown if it
        // holds a failure and returned otherwise.
        if (continuation.labelBits == 0) {
            continuation.labelBits = 1;
            Function2<CoroutineScope, Continuation<? super SuccessResponse>, Object> request = (scope, c) ->
                    requestExecutor.execute(new RpcRequest("User.info", Map.of("user_id", userId), 0), true);
            return BuildersKt.withContext(Dispatchers.getIO(), request, continuation);
        }
        ResultKt.throwOnFailure(continuation.result);
        return continuation.result;
    }
}
