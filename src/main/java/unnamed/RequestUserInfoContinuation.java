/*
 * Resumes UserInfoClient.requestUserInfo: on resumption it stores the result, sets the top bit of
 * labelBits, and calls requestUserInfo again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestUserInfoContinuation extends ContinuationImpl {
    public final UserInfoClient owner;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.requestUserInfo(this);
    }

    public RequestUserInfoContinuation(UserInfoClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

}
