/*
 * Maps a null or empty string to null. Any other string becomes the MessageActionType with exactly
 * that name, and valueOf throws when none matches.
 */
package app.settings7;

import kotlin.jvm.functions.Function1;
import actions.MessageActionType;
import app.util.StringUtils;

public final class NullableEnumParser implements Function1 {

    @Override
    public final Object invoke(Object param) {
        String str = (String) param;
        if (!StringUtils.isNullOrEmpty(str)) {
            return MessageActionType.valueOf(str);
        }
        return null;
    }
}
