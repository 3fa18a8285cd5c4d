/*
 * Lets the ScreenStartAnalyticsEvent constructor be passed wherever a Function3 is expected.
 * invoke casts its three untyped arguments and calls the constructor, while the arity, owner, name
 * and descriptor given to FunctionReferenceImpl describe that target to the Kotlin runtime.
 */
package app.analytics4;

import app.analytics2.AnalyticsUser;
import app.analytics2.ScreenStartAnalyticsEvent;
import app.analytics2.ScreenAnalyticsEventArguments;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Callable form of the three-argument ScreenStartAnalyticsEvent constructor. The shared CONSTRUCTOR
 * instance is the usual way to reach it.
 */
public final class ScreenEventArgsFactory
extends FunctionReferenceImpl
implements Function3 {
    public static final ScreenEventArgsFactory CONSTRUCTOR = new ScreenEventArgsFactory(3, ScreenStartAnalyticsEvent.class, "<init>", "<init>(JLnet/calrarex/mail/common/analytics/AnalyticsUser;Lnet/calrarex/mail/common/analytics/ScreenAnalyticsEventArguments;)V", 0);

    public ScreenEventArgsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Any Number is accepted and narrowed to long; arguments of the wrong type fail with
        // ClassCastException.
        long longValue = (((Number)first).longValue());
        return (Object)new ScreenStartAnalyticsEvent(longValue, ((AnalyticsUser)second), ((ScreenAnalyticsEventArguments)third));
    }
}
