package app.revisions;

import java.util.List;

public interface PollRevisionsSource {
    /**
     * The body list is raw, so its element type is not checked at compile time.
     */
    Object fetch(List<Long> accounts, kotlin.coroutines.Continuation<? super List<kotlin.Pair<Long, app.sync.revision.RevisionsResult>>> continuation);
}
