/*
 * Fetches a ResponseState for a list of revision requests and completes through a Kotlin
 * Continuation.
 */
package app.revisions;

import java.util.List;

public interface PollRevisionsSource {
    Object fetch(List<app.sync.revision.RevisionRequest> body, kotlin.coroutines.Continuation<? super app.sync.revision.ResponseState> continuation);
}
