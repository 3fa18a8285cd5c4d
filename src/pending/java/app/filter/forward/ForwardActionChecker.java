package app.filter.forward;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

import app.functions.l_2;

/**
 * Same test as ForwardActionMatcher; this one is used for filter updates.
 */
public final class ForwardActionChecker implements l_2 {
    public static final ForwardActionChecker INSTANCE = new ForwardActionChecker();

    @Override // r5.l_2
    public final Object g(Object obj) {
        return Boolean.valueOf(obj instanceof FilterAction.Forward);
    }
}
