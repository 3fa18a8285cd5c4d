/*
 * Singleton Kotlin function reference that buildLifecycleEvent picks for ON_STOP; buildEvent calls
 * invoke with the current time, an optional user and the wrapped screen arguments.
 */
package app.analytics4;

import app.analytics2.AnalyticsUser;
import app.analytics2.ScreenStopAnalyticsEvent;
import app.analytics2.ScreenAnalyticsEventArguments;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Used for ON_STOP. It builds a ScreenStopAnalyticsEvent, the same type StopAnalyticsEventFactory builds when
 * params or state change.
 */
public final class OnStopEventFactory extends FunctionReferenceImpl implements Function3 {
	public static final OnStopEventFactory INSTANCE = new OnStopEventFactory(3, ScreenStopAnalyticsEvent.class, "<init>",
			"<init>(JLnet/calrarex/mail/common/analytics/AnalyticsUser;Lnet/calrarex/mail/common/analytics/ScreenAnalyticsEventArguments;)V",
			0);

	public OnStopEventFactory(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object timestamp, Object user, Object arguments) {
		// The timestamp arrives boxed and is unboxed through Number; a null user, produced when no
		// account matches, passes the cast unchanged.
		return new ScreenStopAnalyticsEvent(((Number) timestamp).longValue(), (AnalyticsUser) user,
				(ScreenAnalyticsEventArguments) arguments);
	}
}
