/*
 * Reports analytics events by updating a FlagStore keyed by user id. Events without a user are
 * ignored. Eight user-activity and account-add event types put the user's id. Account removal
 * consumes it. Every path returns Unit.INSTANCE right away, so report never suspends.
 */
package mail.sync.events;

import app.analytics2.AccountAddAnalyticsEvent;
import app.analytics2.AccountRemoveAnalyticsEvent;
import app.analytics2.AnalyticsArguments;
import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsUser;
import app.analytics2.ScreenResumeAnalyticsEvent;
import app.analytics2.ScreenPauseAnalyticsEvent;
import app.analytics2.ScreenActiveTimeAnalyticsEvent;
import app.analytics2.UserSearchPerformAnalyticsEvent;
import app.analytics2.ScreenStartAnalyticsEvent;
import app.analytics2.ScreenStopAnalyticsEvent;
import app.analytics2.UserActionAnalyticsEvent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.flagcache.FlagStore;

import analytics.Reporter;

public final class MailEventDispatcher implements Reporter {
    public final FlagStore flagStore;

    public MailEventDispatcher(FlagStore flagStore) {
        this.flagStore = flagStore;
    }

    @Override
    public Object report(AnalyticsEvent<? extends AnalyticsArguments> analyticsEvent, Continuation<? super Unit> continuation) {
        AnalyticsUser user = analyticsEvent.getUser();
        // A missing user means there is no id to key by, so the event is dropped before any type
        // check.
        if (user == null) {
            return Unit.INSTANCE;
        }
        // Each of these types puts the same user id, so repeated activity calls put the same key
        // again.
        if ((analyticsEvent instanceof AccountAddAnalyticsEvent) || (analyticsEvent instanceof ScreenResumeAnalyticsEvent) || (analyticsEvent instanceof ScreenPauseAnalyticsEvent) || (analyticsEvent instanceof ScreenActiveTimeAnalyticsEvent) || (analyticsEvent instanceof ScreenStartAnalyticsEvent) || (analyticsEvent instanceof ScreenStopAnalyticsEvent) || (analyticsEvent instanceof UserSearchPerformAnalyticsEvent) || (analyticsEvent instanceof UserActionAnalyticsEvent)) {
            this.flagStore.put(user.id);
            return Unit.INSTANCE;
        }
        // Checked only after the activity types, and it runs only for account removal.
        if (analyticsEvent instanceof AccountRemoveAnalyticsEvent) {
            this.flagStore.consume(user.id);
            return Unit.INSTANCE;
        }
        // Any other event type leaves the store untouched.
        return Unit.INSTANCE;
    }
}
