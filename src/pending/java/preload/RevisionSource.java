package preload;

import app.account.PreloadJobCoroutine;

import i5.j_2;

public interface RevisionSource {

    /**
     * Suspending lookups, one by revision number and one by message id.
     */
    Object fetchRevision(long revision, PreloadJobCoroutine context);

    Object fetchMessage(long messageId, j_2 coroutine);
}
