/*
 * Keeps the state of a suspended setAvatar call: the avatar Optional, a saved value, the last
 * result, the label and the account id. When resumed, invokeSuspend stores the result and calls
 * the manager's setAvatar again with itself as the continuation.
 */
package app.account;

import j$.util.Optional;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.account.DataAccountManager", f = "DataAccountManager.kt", l = {1302, 1309, 616, 618}, m = "setAvatar")
public final class SetAvatarContinuation extends ContinuationImpl {
    public Optional avatar;
    public Object savedValue;
    public Object result;
    public int label;
    public long accountId;
    public final DataAccountManager manager;

    public SetAvatarContinuation(DataAccountManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit; the lower bits of label are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.manager.setAvatar(0L, null, this);
    }
}
