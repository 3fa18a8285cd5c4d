/*
 * Two fetch operations: one by revision number with a PreloadJobCoroutine, one by message id with
 * a SuspendLambda.
 */
package preload;

import app.account.PreloadJobCoroutine;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface RevisionSource {

    Object fetchRevision(long revision, PreloadJobCoroutine context);

    Object fetchMessage(long messageId, SuspendLambda coroutine);
}
