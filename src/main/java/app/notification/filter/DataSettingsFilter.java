/*
 * Declares a suspending check that takes an account id and a minute-of-day value and completes its
 * continuation with a Boolean.
 */
package app.notification.filter;

import kotlin.coroutines.Continuation;

public interface DataSettingsFilter {

    public Object filter(long accountId, int minuteOfDay, Continuation<? super Boolean> continuation);
}
