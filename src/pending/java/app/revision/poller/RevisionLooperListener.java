package app.revision.poller;

import app.revision.listener.RevisionListener;

/**
 * A RevisionLooper that also accepts a RevisionListener through observe.
 */
public interface RevisionLooperListener extends RevisionLooper {

    void observe(RevisionListener listener);
}
