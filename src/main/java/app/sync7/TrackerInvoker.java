/*
 * Lazily builds the change tracker for one synchronizer from its account id, its scope and the
 * synchronizer itself.
 */
package app.sync7;

import app.async.AsyncGetter;
import app.sync9.ActorFactory;
import kotlin.coroutines.Continuation;

public final class TrackerInvoker<R> implements AsyncGetter {
    public final ActorFactory tracker;
    public final DataSynchronizer synchronizer;

    public TrackerInvoker(ActorFactory actorFactory, DataSynchronizer synchronizer) {
        this.tracker = actorFactory;
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object getValue(Continuation continuation) {
        // Creates and returns the tracker directly; each call creates a new one.
        return tracker.create(synchronizer.accountId, synchronizer.scope, synchronizer);
    }
}
