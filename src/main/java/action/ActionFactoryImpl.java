/*
 * Maps each ClientMode subtype to a new RetryPolicy on every call. Only the auth-update branch
 * uses the injected account manager, scope and dispatcher set, and only that branch needs the
 * Long. The boolean matters only when the mode is ReadyBackToRegularMode.
 */
package action;

import kotlinx.coroutines.CoroutineScope;

import app.account.DataAccountManagerApi;
import app.concurrent.DispatcherSet;
import app.retry.AuthRepeatController;
import app.retry.ContextServiceFactory;
import app.retry.CountingRetryPolicy;
import app.retry.ExponentialBackoffPolicy;
import app.retry.FixedDelayRetryPolicy;
import app.retry.RetryPolicy;
import app.retry.WindowedRetryPolicy;
import app.sync.revision.ClientMode;

public final class ActionFactoryImpl implements ActionFactory {
    public final DataAccountManagerApi actionFactoryRef;
    public final CoroutineScope settings;
    public final DispatcherSet clock;

    public ActionFactoryImpl(DataAccountManagerApi dataAccountManagerApi,
                             CoroutineScope coroutineScope,
                             DispatcherSet dispatcherSet) {
        this.actionFactoryRef = dataAccountManagerApi;
        this.settings = coroutineScope;
        this.clock = dispatcherSet;
    }

    @Override
    public final RetryPolicy createAction(ClientMode mode, boolean z, Long l) {
        if (mode instanceof ClientMode.ErrorMode) {
            return new WindowedRetryPolicy(0);
        }
        if (mode instanceof ClientMode.ThrottleMode) {
            return new ExponentialBackoffPolicy(0);
        }
        if (mode instanceof ClientMode.AuthUpdateMode) {
            // The Long is required here, so a null fails at once with IllegalArgumentException
            // instead of being unboxed below.
            if (l == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The token comes from the mode object, and the other arguments come from the fields
            // set at construction.
            return new AuthRepeatController(l.longValue(),
                    ((ClientMode.AuthUpdateMode) mode).invalidToken,
                    this.actionFactoryRef,
                    this.settings,
                    this.clock);
        }
        if (mode instanceof ClientMode.RegularMode) {
            return new CountingRetryPolicy();
        }
        // Any ClientMode not matched above ends in NoWhenBranchMatchedException, so a new subtype
        // needs its own branch.
        if (!(mode instanceof ClientMode.ReadyBackToRegularMode)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // Example: ReadyBackToRegularMode with z true gives FixedDelayRetryPolicy, and with z
        // false it gives a ContextServiceFactory.
        if (z) {
            return new FixedDelayRetryPolicy();
        }
        return new ContextServiceFactory();
    }
}
