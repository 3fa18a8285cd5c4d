/*
 * Lets the ScreenResumeAnalyticsEvent constructor be passed as a Function3. invoke casts the
 * untyped arguments and calls the constructor, and CONSTRUCTOR is the instance meant for sharing.
 */
package app.analytics4;

import app.analytics2.AnalyticsUser;
import app.analytics2.ScreenResumeAnalyticsEvent;
import app.analytics2.ScreenAnalyticsEventArguments;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Works like ScreenEventArgsFactory, but builds a ScreenResumeAnalyticsEvent from the same three
 * arguments.
 */
public final class ScreenEventFactory
extends FunctionReferenceImpl
implements Function3 {
    public static final ScreenEventFactory CONSTRUCTOR = new ScreenEventFactory(3, ScreenResumeAnalyticsEvent.class, "<init>", "<init>(JLnet/calrarex/mail/common/analytics/AnalyticsUser;Lnet/calrarex/mail/common/analytics/ScreenAnalyticsEventArguments;)V", 0);

    public ScreenEventFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The first argument may be any Number and is narrowed to long. The second and third are
        // cast to AnalyticsUser and ScreenAnalyticsEventArguments, so mismatched types throw
        // ClassCastException.
        long longValue = (((Number)first).longValue());
        return (Object)new ScreenResumeAnalyticsEvent(longValue, ((AnalyticsUser)second), ((ScreenAnalyticsEventArguments)third));
    }
}
