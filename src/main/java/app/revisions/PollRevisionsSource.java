package app.revisions;

import java.util.List;

public interface PollRevisionsSource {
    /**
     * The body list is raw, so its element type is not checked at compile time.
     */
    Object obtain(List body, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
