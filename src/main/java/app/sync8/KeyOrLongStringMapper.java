/*
 * One mapper with two behaviours picked by kind: 0 returns a map entry's UserRequest key, and any
 * other value turns a Long into its decimal string, for example 42L gives "42".
 */
package app.sync8;

import java.util.Map;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class KeyOrLongStringMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public KeyOrLongStringMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return (UserRequest) ((Map.Entry) obj).getKey();
            default:
                return String.valueOf(((Long) obj).longValue());
        }
    }
}
