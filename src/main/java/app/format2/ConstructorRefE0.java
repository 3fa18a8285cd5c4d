/*
 * Shared three-argument factory that ScreenEventSender.onFragmentPaused hands to sendEvent, which
 * calls invoke with the current time, the resolved user and the screen arguments to build a
 * ScreenPauseAnalyticsEvent. The FunctionReference superclass only carries descriptive metadata:
 * arity 3, the owner class, the constructor name and its JVM signature, with no receiver bound.
 */
package app.format2;

import app.analytics2.AnalyticsUser;
import app.analytics2.ScreenPauseAnalyticsEvent;
import app.analytics2.ScreenAnalyticsEventArguments;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;

/**
 * Constructor reference to ScreenPauseAnalyticsEvent taking a Number time, an AnalyticsUser and
 * ScreenAnalyticsEventArguments; any other argument type throws ClassCastException.
 */
public final class ConstructorRefE0 extends FunctionReference implements Function3 {

    public static final ConstructorRefE0 INSTANCE = new ConstructorRefE0(3, ScreenPauseAnalyticsEvent.class, "<init>",
            "<init>(JLnet/calrarex/mail/common/analytics/AnalyticsUser;Lnet/calrarex/mail/common/analytics/ScreenAnalyticsEventArguments;)V",
            0);

    public ConstructorRefE0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Going through Number accepts any boxed numeric time, and a null first argument throws
        // NullPointerException here.
        long timeMillis = ((Number) o).longValue();
        AnalyticsUser user = (AnalyticsUser) o1;
        ScreenAnalyticsEventArguments args = (ScreenAnalyticsEventArguments) o2;
        return new ScreenPauseAnalyticsEvent(timeMillis, user, args);
    }
}
