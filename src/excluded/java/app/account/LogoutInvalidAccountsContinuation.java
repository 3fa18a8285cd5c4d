/*
 * Holds the state of a suspended logoutInvalidAccounts run: an Iterator and its current element
 * kept across suspensions, plus the account id, saved value, label and last result. invokeSuspend
 * records the result and calls the static DataAccountManager.logoutInvalidAccounts with the
 * manager and this continuation.
 */
package app.account;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.account.DataAccountManager", f = "DataAccountManager.kt", l = {1302, 1309, 1173, 1175,
        1181}, m = "logoutInvalidAccounts")
public final class LogoutInvalidAccountsContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object element;
    public long accountId;
    public Object result;
    public int label;
    public Object savedValue;
    public final DataAccountManager manager;

    public LogoutInvalidAccountsContinuation(DataAccountManager manager,
            Continuation<? super LogoutInvalidAccountsContinuation> continuation) {
        // The cast only changes the generic type to fit ContinuationImpl's constructor.
        super((Continuation) continuation);
        this.manager = manager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the rest of label.
        this.label |= Integer.MIN_VALUE;
        return DataAccountManager.logoutInvalidAccounts(this.manager, this);
    }
}
