/*
 * Implements BatchProcessor by passing the iterable and continuation unchanged to the checker's
 * areBlackListed and returning its result, so suspension and the resulting map come entirely from
 * the checker.
 */
package batch;

import app.attachment.safety.EmailsCheckBlackListRun;
import app.blacklist.EmailBlackListChecker;

public final class BatchProcessorImpl implements BatchProcessor {
    public final EmailBlackListChecker delegate;

    public BatchProcessorImpl(EmailBlackListChecker emailBlackListChecker) {
        this.delegate = emailBlackListChecker;
    }

    @Override // batch.BatchProcessor
    public final Object process(Iterable<String> iterable, kotlin.coroutines.Continuation<? super java.util.Map<String, Boolean>> continuation) {
        return this.delegate.areBlackListed(iterable, continuation);
    }
}
