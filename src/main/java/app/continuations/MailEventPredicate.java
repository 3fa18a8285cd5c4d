/*
 * Chooses a mapping by kind and keeps no other state. Kind 0 tests whether a logout was anything
 * but a normal logout. Kind 1 turns the current cursor row into a Triple of its first three string
 * columns. Kind 2 tests whether an address has the BCC role, and any other kind parses a
 * KeepTimeSetting by name.
 */
package app.continuations;

import android.database.Cursor;

import kotlin.Triple;
import app.settings2.KeepTimeSetting;
import app.model2.LogoutEvent;
import app.model2.LogoutReason;
import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import app.support.CursorReader;
import kotlin.jvm.functions.Function1;

public final class MailEventPredicate implements Function1 {
    public final int kind;

    public MailEventPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                return ((LogoutEvent) obj).reason != LogoutReason.NORMAL_LOGOUT;
            }
            case 1: {
                CursorReader it = (CursorReader) obj;
                Cursor cursor = it.cursor;
                return new Triple(cursor.getString(0), cursor.getString(1), cursor.getString(2));
            }
            case 2: {
                return ((StaticMessageAddressData) obj).type == AddressRole.BCC;
            }
            default: {
                // valueOf throws IllegalArgumentException for a name that matches no constant.
                return KeepTimeSetting.valueOf((String) obj);
            }
        }
    }
}
