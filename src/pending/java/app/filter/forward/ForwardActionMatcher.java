package app.filter.forward;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

import app.functions.l_2;

/**
 * Stateless singleton. Returns true only for FilterAction.Forward instances, and false for null.
 */
public final class ForwardActionMatcher implements l_2 {
    public static final ForwardActionMatcher INSTANCE = new ForwardActionMatcher();

    @Override // r5.l_2
    public final Object g(Object obj) {
        return Boolean.valueOf(obj instanceof FilterAction.Forward);
    }
}
