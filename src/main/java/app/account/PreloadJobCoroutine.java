package app.account;

/**
 * The continuation the account preload job hands to RevisionSource.fetchRevision while it waits for
 * the account's revision flow; the job that owns it resumes through invokeSuspend.
 */
public abstract class PreloadJobCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public PreloadJobCoroutine(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
