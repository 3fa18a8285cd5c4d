/*
 * Carries a suspended synchronizeInitializedAccounts run: the current Account and an Iterator kept
 * across suspensions, plus the label and the last result. invokeSuspend saves the result and calls
 * the static DataAccountManager.synchronizeInitializedAccounts with the manager and this
 * continuation.
 */
package app.account;

import java.util.Iterator;

import app.mail.data.Account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.account.DataAccountManager", f = "DataAccountManager.kt", l = 1251, m = "synchronizeInitializedAccounts")
public final class SynchronizeInitializedAccountsContinuation extends ContinuationImpl {
    public Account account;
    public Object result;
    public int label;
    public Iterator iterator;
    public final DataAccountManager manager;

    public SynchronizeInitializedAccountsContinuation(DataAccountManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the top bit of label, leaving the rest as it was.
        this.label |= Integer.MIN_VALUE;
        return DataAccountManager.synchronizeInitializedAccounts(this.manager, this);
    }
}
