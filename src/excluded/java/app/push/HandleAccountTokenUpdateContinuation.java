/*
 * Resume frame for the static handleAccountTokenUpdate, which DataPushCollector awaits for each
 * emitted pair. Its fields carry the stored and new maps, an iterator with its current entry, and
 * per-account values across suspensions. invokeSuspend re-enters the method with this frame.
 */
package app.push;

import app.mail.data.AccountData;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.push.DataPushManager", f = "DataPushManager.kt", l = {282, 155, 159, 164, 165, 172, 182}, m = "handleAccountTokenUpdate")
public final class HandleAccountTokenUpdateContinuation extends ContinuationImpl {
    public Map.Entry entry;
    public Map storedMap;
    public Map newMap;
    // Saved together with entry so that a walk over a map can continue after a suspension.
    public Iterator iterator;
    public Object result;
    public AccountData accountData;
    public Object token;
    public final DataPushManager manager;
    public Object value;
    public Object key;
    public int state;
    public Object account;

    public HandleAccountTokenUpdateContinuation(DataPushManager dataPushManager, Continuation<? super HandleAccountTokenUpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = dataPushManager;
    }

    @Override
    public final Object invokeSuspend(Object aObject) {
        this.result = aObject;
        // With the sign bit set, the static method resumes from this frame and reads its saved
        // fields instead of the null arguments.
        this.state |= Integer.MIN_VALUE;
        return DataPushManager.handleAccountTokenUpdate(this.manager, null, null, this);
    }
}
