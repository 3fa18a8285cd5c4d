/*
 * Decides, as a suspend call, whether a notification for an account may be shown. filter first
 * awaits checkIsEnabled and returns false at once when push is off; only then does it await
 * checkTime. Each of the three methods keeps its progress in its own continuation frame, so it can
 * stop at a suspension and resume where it left off. Each check fetches the account's mailbox
 * settings from the account manager on its own.
 */
package app.notification.filter;

import app.account.DataAccountManagerApi;
import app.identity.IdentityRepository;
import app.model2.TimeRange;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Lets a notification through only when push is enabled in the account's settings and the minute
 * of the day lies inside the account's push time range. The range runs from start to end in
 * minutes of the day, both included; a start after the end wraps over midnight. The default range
 * 0..1440 lets every minute through.
 */
public final class DataSettingsNotificationFilter implements DataSettingsFilter {
    /**
     * The only dependency: both checks read the account's mailbox settings through it.
     */
    public final DataAccountManagerApi accountManager;

    public DataSettingsNotificationFilter(DataAccountManagerApi accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public final Object filter(long accountId, int minuteOfDay, Continuation<? super Boolean> continuation) {
        FilterContinuation c;
        // A frame of this method's own type with the sign bit set in label is a resume, and
        // clearing the bit restores the saved state. Any other continuation gets a new frame
        // wrapping the caller's.
        if (continuation instanceof FilterContinuation && (((FilterContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (FilterContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new FilterContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The label records progress: 0 on first entry, 1 once checkIsEnabled has answered, 2 once
        // checkTime has answered. Any other value throws.
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A resume passes 0 for both values, so they are kept in the continuation.
                c.accountId = accountId;
                c.step = minuteOfDay;
                // The label is set before the call, so a resumed call lands in case 1 with the
                // enabled flag as its result.
                c.label = 1;
                result = checkIsEnabled(accountId, c);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                // checkTime's answer is passed back unchanged.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        c.enabled = (Boolean) result;
        // The time range is never read for an account whose push is off.
        if (!c.enabled) {
            return Boolean.FALSE;
        }
        // Label 2 is set before the tail call, so a resume returns checkTime's result directly.
        c.label = 2;
        return checkTime(c.accountId, c.step, c);
    }

    /** Whether push is enabled in the account's settings. */
    public final Object checkIsEnabled(long accountId, Continuation<? super Boolean> continuation) {
        CheckIsEnabledContinuation c;
        if (continuation instanceof CheckIsEnabledContinuation && (((CheckIsEnabledContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (CheckIsEnabledContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new CheckIsEnabledContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The settings fetch is step 1, and the Boolean read from them is step 2, returned
                // unchanged on resume.
                c.label = 1;
                result = this.accountManager.getMailboxSettings(accountId, c);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        IdentityRepository settings = (IdentityRepository) result;
        c.label = 2;
        // The answer is whatever this get yields from the settings.
        return settings.getIdentities().get(c);
    }

    /** Whether minuteOfDay lies inside the account's push time range. */
    public final Object checkTime(long accountId, int minuteOfDay, Continuation<? super Boolean> continuation) {
        CheckTimeContinuation c;
        if (continuation instanceof CheckTimeContinuation && (((CheckTimeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (CheckTimeContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new CheckTimeContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The minute is kept in the frame because it is needed after one or two
                // suspensions.
                c.savedValue = minuteOfDay;
                c.label = 1;
                result = this.accountManager.getMailboxSettings(accountId, c);
                if (result == suspended) {
                    return suspended;
                }
                // falls through
            case 1:
                // This is reached either by falling through when the settings came back without
                // suspending, or by a resume.
                ResultKt.throwOnFailure(result);
                IdentityRepository settings = (IdentityRepository) result;
                c.label = 2;
                result = settings.getIdentity().get(c);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        TimeRange range = (TimeRange) result;
        long minute = c.savedValue;
        // With 480..1020, minute 1020 is inside and 1021 is not. With a wrapping range 1320..360,
        // minute 30 passes through the second test and 720 fails both tests.
        boolean inside = range.start <= range.end
                ? minute >= range.start && minute <= range.end
                : minute >= range.start || minute <= range.end;
        return Boolean.valueOf(inside);
    }
}
