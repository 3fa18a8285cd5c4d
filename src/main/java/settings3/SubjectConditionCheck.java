/*
 * Function that tells whether a filter condition is a subject condition; any other condition kind,
 * and null, gives false.
 */
package settings3;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

import kotlin.jvm.functions.Function1;

public final class SubjectConditionCheck implements Function1 {
    @Override
    public final java.lang.Object invoke(java.lang.Object p1) {
        return (FilterCondition) p1 instanceof FilterCondition.Subject;
    }
}
