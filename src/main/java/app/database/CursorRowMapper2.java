/*
 * Maps a value, with the behaviour chosen by kind. Kind 0 builds forwarding data from a cursor
 * row, kind 1 reads one long, and any other kind yields the enum name of an action type.
 */
package app.database;

import filter.NumberUtils;
import app.dynamic.ForwardingData;
import actions.MessageActionType;
import app.support.CursorReader;

public final class CursorRowMapper2 implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public CursorRowMapper2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CursorReader reader = (CursorReader) obj;
                // Column 0 is read as non-null; columns 2 to 4 may be NULL and then map to null.
                String name = reader.cursor.getString(0);
                // Stored as an integer and converted to a boolean by NumberUtils.
                boolean confirmed = NumberUtils.toBoolean(reader.cursor.getLong(1));
                String ownerId = reader.getNullableString(2);
                Long scopeMask = reader.getNullableLong(3);
                // Example: a stored 5 becomes Integer 5. Values outside int range lose their high
                // bits in the cast, and NULL stays null.
                Integer scopeInt = scopeMask != null ? Integer.valueOf((int) scopeMask.longValue()) : null;
                Long modified = reader.getNullableLong(4);
                return new ForwardingData(name, confirmed, ownerId, scopeInt, modified);
            case 1:
                // Kind 1 reads column 0 only. Other kinds map a MessageAction to its name().
                return Long.valueOf(((CursorReader) obj).cursor.getLong(0));
            default:
                return ((MessageActionType) obj).name();
        }
    }
}
