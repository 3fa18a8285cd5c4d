/*
 * Predicate over AccountData, boxed as a Boolean, that is true only when the state is
 * AccountState.SYNCHRONIZED; a non-AccountData argument throws ClassCastException.
 */
package app.mail.facade;

import app.mail.data.AccountData;
import app.mail.data.AccountState;
import kotlin.jvm.functions.Function1;

public final class IsSynchronizedFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((AccountData) obj).state == AccountState.SYNCHRONIZED);
    }
}
