/*
 * Declares a suspending check that maps a batch of strings to Boolean results.
 */
package batch;

import app.attachment.safety.EmailsCheckBlackListRun;

public interface BatchProcessor {
    Object process(Iterable<String> iterable, kotlin.coroutines.Continuation<? super java.util.Map<String, Boolean>> continuation);
}
