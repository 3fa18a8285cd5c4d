/*
 * Holds the state of a suspended refreshAvatars run, including an Iterator kept across
 * suspensions, a saved value, the last result and the label. invokeSuspend records the result and
 * calls the manager's refreshAvatars with this object as the continuation.
 */
package app.account;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.account.DataAccountManager", f = "DataAccountManager.kt", l = {1302, 1309, 596}, m = "refreshAvatars")
public final class RefreshAvatarsContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int label;
    public Object savedValue;
    public final DataAccountManager manager;

    public RefreshAvatarsContinuation(DataAccountManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of label changes here.
        this.label |= Integer.MIN_VALUE;
        return this.manager.refreshAvatars(this);
    }
}
