/*
 * Three small functions in one Function1, selected by kind, for places that expect a lambda.
 */
package app.auth2;

import app.mail.data.Account2;
import app.mail.data.AccountState;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;

public final class FilterPredicates implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public FilterPredicates(int kind) {
        this.kind = kind;
    }

    /**
     * kind 0 is true only for SYNCHRONIZED accounts. kind 1 returns kotlin.Unit.INSTANCE for any input. Other
     * kinds test for FilterCondition.Size.
     */
    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Every state other than SYNCHRONIZED, null included, gives false.
                AccountState state = ((Account2) value).state;
                boolean synchronizedState;
                if (state == AccountState.SYNCHRONIZED) {
                    synchronizedState = true;
                } else {
                    synchronizedState = false;
                }

                return synchronizedState;
            case 1:
                return kotlin.Unit.INSTANCE;
            default:
                // instanceof is false for null, so a null value gives false here.
                return value instanceof FilterCondition.Size;
        }
    }
}
