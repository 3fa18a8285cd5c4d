/*
 * Implements ScreenFactory by holding shared dependencies and building a new poller on each call.
 * Both methods first ask cache for a RetryPolicy, passing the mode, whether the featureFlags
 * presenter value is not yet SessionState.Started, and an optional id. They then pass that policy
 * and the stored dependencies to the poller's constructor. createScreen uses RegularMode, no id
 * and backgroundScheduler, while createScreenWithId uses the caller's mode and id and
 * mainScheduler.
 */
package app.thread;

import kotlinx.coroutines.CoroutineScope;
import action.ActionFactory;
import app.concurrent.DispatcherSet;
import app.flagcache.FlagStore;
import app.poller.StreamSessionManager;
import app.providers.ScreenBinder;
import app.revision.poller.DataDiffRevisionObtainLooper;
import app.revision.poller.RemoteIdSyncer;
import app.revisions.PollRevisionsSource;
import app.sync.revision.ClientMode;
import app.providers.SessionState;
import mail.poller.timeout.DataPollerTimeoutApplier2;
import app.retry.RetryPolicy;

public final class ThreadScreenFactory implements ScreenFactory {

    public final PollRevisionsSource mainScheduler;
    public final PollRevisionsSource backgroundScheduler;
    public final ActionFactory cache;
    public final DataPollerTimeoutApplier2 settings;
    public final FlagStore clock;
    public final DispatcherSet account;
    public final CoroutineScope navigator;
    public final ScreenBinder featureFlags;

    public ThreadScreenFactory(PollRevisionsSource mainScheduler, PollRevisionsSource backgroundScheduler, ActionFactory cache, DataPollerTimeoutApplier2 settings, FlagStore clock, DispatcherSet account, CoroutineScope navigator, ScreenBinder featureFlags) {
        this.mainScheduler = mainScheduler;
        this.backgroundScheduler = backgroundScheduler;
        this.cache = cache;
        this.settings = settings;
        this.clock = clock;
        this.account = account;
        this.navigator = navigator;
        this.featureFlags = featureFlags;
    }

    @Override
    public final RemoteIdSyncer createScreen(StreamSessionManager sessionManager) {
        // The session state is read once per call, so notReady is a snapshot taken when this
        // poller is built.
        boolean notReady = !(featureFlags.getPresenter().getValue() instanceof SessionState.Started);
        RetryPolicy syncRequest = cache.createAction(ClientMode.RegularMode.INSTANCE, notReady, null);
        return new RemoteIdSyncer(syncRequest, sessionManager, settings, clock, backgroundScheduler, account, navigator, featureFlags);
    }

    @Override
    public final DataDiffRevisionObtainLooper createScreenWithId(long id, ClientMode mode, StreamSessionManager sessionManager) {
        boolean notReady = !(featureFlags.getPresenter().getValue() instanceof SessionState.Started);
        // id is boxed to Long here, where createScreen passes null.
        RetryPolicy syncRequest = cache.createAction(mode, notReady, id);
        // The argument order differs from RemoteIdSyncer: the id comes first, and mainScheduler
        // takes the scheduler slot.
        return new DataDiffRevisionObtainLooper(id, syncRequest, sessionManager, settings, clock, mainScheduler, account, navigator, featureFlags);
    }
}
