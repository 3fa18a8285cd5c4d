package app.analytics4;

import app.analytics2.AnalyticsUser;
import app.analytics2.ScreenPauseAnalyticsEvent;
import app.analytics2.ScreenAnalyticsEventArguments;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Used for ON_PAUSE. It builds a ScreenPauseAnalyticsEvent, the same type as PauseAnalyticsEventFactory,
 * which the session observer takes as the end of timing.
 */
public final class OnPauseEventFactory extends FunctionReferenceImpl implements Function3 {
	
	public static final OnPauseEventFactory INSTANCE;

	static {
		INSTANCE = new OnPauseEventFactory(3, ScreenPauseAnalyticsEvent.class, "<init>", "<init>(JLnet/calrarex/mail/common/analytics/AnalyticsUser;Lnet/calrarex/mail/common/analytics/ScreenAnalyticsEventArguments;)V",
				0);
	}

	public OnPauseEventFactory(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object timestamp, Object user, Object arguments) {
		return new ScreenPauseAnalyticsEvent(((Number)timestamp).longValue(), (AnalyticsUser)user, (ScreenAnalyticsEventArguments)arguments);
	}
}
