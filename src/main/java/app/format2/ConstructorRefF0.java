/*
 * Single shared instance that ScreenEventSender.onFragmentStarted passes to sendEvent, where
 * invoke receives the current time in milliseconds, the resolved AnalyticsUser and the screen
 * arguments and returns a new ScreenStartAnalyticsEvent. The arity, owner class and constructor
 * signature given to FunctionReference only describe the reference and play no part in invoke.
 */
package app.format2;

import app.analytics2.AnalyticsUser;
import app.analytics2.ScreenStartAnalyticsEvent;
import app.analytics2.ScreenAnalyticsEventArguments;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;

/**
 * Constructor reference to ScreenStartAnalyticsEvent with the same three arguments; a mismatched argument type
 * throws ClassCastException.
 */
public final class ConstructorRefF0 extends FunctionReference implements Function3 {

    public static final ConstructorRefF0 INSTANCE = new ConstructorRefF0(3, ScreenStartAnalyticsEvent.class, "<init>",
            "<init>(JLnet/calrarex/mail/common/analytics/AnalyticsUser;Lnet/calrarex/mail/common/analytics/ScreenAnalyticsEventArguments;)V",
            0);

    public ConstructorRefF0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The time is unboxed via Number, so a null argument fails with NullPointerException.
        long timeMillis = ((Number) o).longValue();
        AnalyticsUser user = (AnalyticsUser) o1;
        ScreenAnalyticsEventArguments args = (ScreenAnalyticsEventArguments) o2;
        return new ScreenStartAnalyticsEvent(timeMillis, user, args);
    }
}
