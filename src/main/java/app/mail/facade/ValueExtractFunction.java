/*
 * Maps an AccountData to its id field as the Function1 result; any other argument throws
 * ClassCastException.
 */
package app.mail.facade;

import app.mail.data.AccountData;
import kotlin.jvm.functions.Function1;

public final class ValueExtractFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((AccountData) obj).id;
    }
}
