/*
 * Singleton Kotlin function reference that resumedAndStartedEvents hands to buildEvent for the
 * second leaving event; buildEvent invokes it with the current time, the optional user and the
 * screen arguments.
 */
package app.analytics4;

import app.analytics2.AnalyticsUser;
import app.analytics2.ScreenStopAnalyticsEvent;
import app.analytics2.ScreenAnalyticsEventArguments;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Used by resumedAndStartedEvents when the state is at least STARTED. It builds a ScreenStopAnalyticsEvent from
 * the unboxed timestamp, user and arguments.
 */
public final class StopAnalyticsEventFactory extends FunctionReferenceImpl implements Function3 {

	/**
	 * Arity 3 matches invoke's three parameters; the signature is split across two literals but is
	 * one string.
	 */
	public static final StopAnalyticsEventFactory INSTANCE = new StopAnalyticsEventFactory(3,
			ScreenStopAnalyticsEvent.class, "<init>", "<init>" +
			"(JLnet/calrarex/mail/common/analytics/AnalyticsUser;Lnet/calrarex/mail/common/analytics/ScreenAnalyticsEventArguments;)V",
			0);

	public StopAnalyticsEventFactory(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object timestamp, Object user, Object arguments) {
		// The timestamp is unboxed through Number; the casts throw ClassCastException on other
		// types, and a null user passes through.
		return new ScreenStopAnalyticsEvent(((Number) timestamp).longValue(), (AnalyticsUser) user,
				(ScreenAnalyticsEventArguments) arguments);
	}

}
