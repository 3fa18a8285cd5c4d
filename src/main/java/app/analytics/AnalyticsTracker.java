package app.analytics;

import app.analytics2.AnalyticsUser;
import app.analytics2.AnalyticsUserActionKey;
import app.analytics2.ApplicationCrashAnalyticsEvent;
import app.analytics2.ApplicationEnterBackgroundAnalyticsEvent;
import app.analytics2.ApplicationEnterForegroundAnalyticsEvent;
import app.analytics2.ApplicationStartAnalyticsEvent;
import app.analytics2.ErrorAnalyticsEvent;
import app.analytics2.UserActionAnalyticsEvent;
import app.analytics2.SearchKey;
import app.analytics2.UserSearchPerformAnalyticsEvent;
import app.analytics5.SelectionState;
import app.async.Clock;
import app.async.Maybe;
import app.factory2.AccountUseCase;
import app.ui.compat.ResultMapperKt;

/**
 * Turns app lifecycle changes, crashes, errors and user actions into analytics events stamped
 * with Clock.nowMillis() and hands them to the event source. An event about an account that maps
 * to no user is dropped.
 */
public final class AnalyticsTracker implements AnalyticsLogger {
    public final AccountUseCase user;
    public final EventSource eventSource;

    /** Set by the first start, so the application start is reported once per process. */
    public boolean started;

    public AnalyticsTracker(AccountUseCase user, EventSource eventSource) {
        this.user = user;
        this.eventSource = eventSource;
    }

    public final void onAppStarted() {
        long now = Clock.nowMillis();
        if (!this.started) {
            this.started = true;
            this.eventSource.dispatch(new ApplicationStartAnalyticsEvent(now));
        }
        this.eventSource.dispatch(new ApplicationEnterForegroundAnalyticsEvent(now));
    }

    public final void onAppStopped() {
        this.eventSource.dispatch(new ApplicationEnterBackgroundAnalyticsEvent(Clock.nowMillis()));
    }

    public final void onAppPaused() {
        // A pause is always followed by a stop, and the stop reports the move to the background,
        // so the pause itself sends nothing.
    }

    /**
     * Called from the uncaught exception handler, so it waits until the event is sent: the
     * process ends right after.
     */
    public final void trackCrash(String exceptionChainName) {
        this.eventSource.logEventBlocking(new ApplicationCrashAnalyticsEvent(Clock.nowMillis(), new ApplicationCrashAnalyticsEvent.CrashArguments(exceptionChainName)));
    }

    /**
     * Also called from the uncaught exception handler, so it waits until the event is sent.
     */
    public final void trackError(SelectionState selection, Throwable throwable) {
        Maybe maybeUser = ResultMapperKt.mapToResult(this.user, selection);
        if (maybeUser.present) {
            this.eventSource.logEventBlocking(new ErrorAnalyticsEvent(Clock.nowMillis(), (AnalyticsUser) maybeUser.get(), new ErrorAnalyticsEvent.ErrorArguments("uncaught_exception", throwable)));
        }
    }

    public final void track(SelectionState selection, AnalyticsUserActionKey key) {
        Maybe maybeUser = ResultMapperKt.mapToResult(this.user, selection);
        if (maybeUser.present) {
            this.eventSource.dispatch(new UserActionAnalyticsEvent(Clock.nowMillis(), (AnalyticsUser) maybeUser.get(), new UserActionAnalyticsEvent.ActionArguments(key)));
        }
    }

    /** Reports a search the user ran, keyed by where it ran. */
    public final void send(SelectionState selection, SearchKey key) {
        Maybe maybeUser = ResultMapperKt.mapToResult(this.user, selection);
        if (maybeUser.present) {
            this.eventSource.dispatch(new UserSearchPerformAnalyticsEvent(Clock.nowMillis(), (AnalyticsUser) maybeUser.get(), new UserSearchPerformAnalyticsEvent.Arguments(key)));
        }
    }

    /** track under the name the attachment list calls. */
    @Override
    public final void log(SelectionState selection, AnalyticsUserActionKey key) {
        track(selection, key);
    }
}
