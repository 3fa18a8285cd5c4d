/*
 * Singleton Kotlin function reference that buildLifecycleEvent picks for ON_RESUME and passes to
 * buildEvent, which calls invoke with the current time, the looked-up user and the wrapped screen
 * arguments.
 */
package app.analytics4;

import app.analytics2.AnalyticsUser;
import app.analytics2.ScreenAnalyticsEventArguments;
import app.analytics2.ScreenResumeAnalyticsEvent;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Used for ON_RESUME. The ScreenResumeAnalyticsEvent it builds is what ScreenAnalyticsSessionObserver takes
 * as the start of a timed session.
 */
public final class OnResumeEventFactory extends FunctionReferenceImpl implements Function3 {
	public static final OnResumeEventFactory INSTANCE = new OnResumeEventFactory(3, ScreenResumeAnalyticsEvent.class, "<init>",
			"<init>(JLnet/calrarex/mail/common/analytics/AnalyticsUser;Lnet/calrarex/mail/common/analytics/ScreenAnalyticsEventArguments;)V",
			0);

	public OnResumeEventFactory(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object timestamp, Object user, Object arguments) {
		// The boxed timestamp is unboxed through Number, and the casts throw ClassCastException on
		// other types; a null user passes the cast unchanged.
		return new ScreenResumeAnalyticsEvent(((Number)timestamp).longValue(), (AnalyticsUser)user, (ScreenAnalyticsEventArguments)arguments);
	}
}
