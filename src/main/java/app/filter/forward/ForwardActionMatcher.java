/*
 * Stateless predicate that yields true only for a FilterAction.Forward; FilterStateReducer uses
 * INSTANCE on the actions of an added filter.
 */
package app.filter.forward;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

import kotlin.jvm.functions.Function1;

public final class ForwardActionMatcher implements Function1 {
    public static final ForwardActionMatcher INSTANCE = new ForwardActionMatcher();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof FilterAction.Forward);
    }
}
