/*
 * Carries a suspended getRegisteredSubscribers call across suspension points: the entry iterator,
 * the current entry and subscriber name, the mutex in use, the two maps it works on, plus label
 * and the last result.
 */
package sessions.api;

import sync.MutexLock;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import java.util.Iterator;
import java.util.Map;

@DebugMetadata(c = "com.google.firebase.sessions.api.FirebaseSessionsDependencies", f = "FirebaseSessionsDependencies.kt", l = 124, m = "getRegisteredSubscribers$com_google_firebase_firebase_sessions")
public final class RegisteredSubscribersContinuation extends ContinuationImpl {
    public Iterator iterator;
    public SessionSubscriber.Name subscriber;
    public MutexLock mutex;
    public Map subscribers;
    public Object entry;
    public Object result;
    public int label;
    public Map dependencies;
    public final FirebaseSessionsDependencies owner;

    public RegisteredSubscribersContinuation(FirebaseSessionsDependencies firebaseSessionsDependencies, ContinuationImpl continuation) {
        super(continuation);
        this.owner = firebaseSessionsDependencies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed result, sets the sign bit of label, and calls
        // getRegisteredSubscribers again with this object, which holds the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRegisteredSubscribers(this);
    }
}
