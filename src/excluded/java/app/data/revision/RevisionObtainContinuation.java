/*
 * Carries the state of RevisionObtainLooperUtilKt.obtainRevisionResponse across a suspension: a
 * scope, a parent and a child job, a poll source, a list and a screen binder live in its public
 * fields. invokeSuspend saves the resumed value in result and calls obtainRevisionResponse again
 * with this object.
 */
package app.data.revision;

import D5.L_2;
import D5.U_2;
import app.files2.RevisionObtainLooperUtilKt;
import app.providers.ScreenBinder;
import app.revisions.PollRevisionsSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

/* compiled from: RevisionObtainLooperUtil.kt */
@DebugMetadata(c = "net.calrarex.mail.data.util.RevisionObtainLooperUtilKt", f = "RevisionObtainLooperUtil.kt", l = {61}, m = "obtainRevisionResponse")
public final class RevisionObtainContinuation extends ContinuationImpl {
    public L_2 scope;
    public U_2 parentJob;
    public U_2 childJob;
    public PollRevisionsSource pollSource;

    public Object result;

    public int state;
    public RevisionObtainContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state tells the callee this is a resume, not a first call.
        this.state |= Integer.MIN_VALUE;

        return RevisionObtainLooperUtilKt.obtainRevisionResponse(null, null,  null, this);
    }

    public List list;
    public ScreenBinder binder;
}
