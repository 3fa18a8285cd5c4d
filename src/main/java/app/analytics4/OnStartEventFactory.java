package app.analytics4;

import app.analytics2.AnalyticsUser;
import app.analytics2.ScreenStartAnalyticsEvent;
import app.analytics2.ScreenAnalyticsEventArguments;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton used by buildLifecycleEvent for ON_START. e builds a ScreenStartAnalyticsEvent from the
 * unboxed timestamp, user and arguments. The 3 matches e's three parameters.
 */
public final class OnStartEventFactory extends FunctionReferenceImpl implements Function3 {
	public static final OnStartEventFactory INSTANCE;

	static {
		INSTANCE = new OnStartEventFactory(3, ScreenStartAnalyticsEvent.class, "<init>", "<init>(JLnet/calrarex/mail/common/analytics/AnalyticsUser;Lnet/calrarex/mail/common/analytics/ScreenAnalyticsEventArguments;)V",
				0);
	}

	public OnStartEventFactory(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object timestamp, Object user, Object arguments) {
		return new ScreenStartAnalyticsEvent(((Number)timestamp).longValue(), (AnalyticsUser)user, (ScreenAnalyticsEventArguments)arguments);
	}
}
