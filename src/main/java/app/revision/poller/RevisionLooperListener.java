package app.revision.poller;

import app.retry.RetryPolicy;

/**
 * A RevisionLooper that also accepts a RetryPolicy through observe.
 */
public interface RevisionLooperListener extends RevisionLooper {

    void observe(RetryPolicy listener);
}
