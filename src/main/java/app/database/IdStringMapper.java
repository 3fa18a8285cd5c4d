/*
 * Maps one input by mode. Mode 0 turns a cursor row into a Pair of the Long in column 0 and the
 * String in column 1. Every other mode returns true only for an address whose role is CC.
 */
package app.database;

import android.database.Cursor;

import kotlin.Pair;
import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import kotlin.jvm.functions.Function1;
import app.support.CursorReader;

public final class IdStringMapper implements Function1 {
    public final int mode;

    public IdStringMapper(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Cursor cursor = ((CursorReader) obj).cursor;
                // Column order matters: a query feeding mode 0 must select the number first and
                // the text second.
                return new Pair(cursor.getLong(0), cursor.getString(1));
            default:
                StaticMessageAddressData staticMessageAddressData = (StaticMessageAddressData) obj;
                return Boolean.valueOf(staticMessageAddressData.type == AddressRole.CC);
        }
    }
}
