/*
 * Serves small mappings chosen by kind: kind 0 builds a DynamicContactEmailData from a cursor row,
 * kind 1 tests the RequestStatus of a map entry, and any other kind casts its input to Map and
 * returns it.
 */
package app.database;

import app.dynamic.DynamicContactEmailData;
import app.request.model.RequestStatus;
import app.support.CursorReader;
import java.util.Map;

public final class ContactRowMapper2 implements kotlin.jvm.functions.Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                CursorReader reader = (CursorReader) object;
                // Column 0, the email, is read as non-null; the names in columns 1 and 2 may be
                // null, following the column order ContactByEmailQuery selects.
                String email = reader.cursor.getString(0);
                String firstName = reader.getNullableString(1);
                String lastName = reader.getNullableString(2);
                return new DynamicContactEmailData(email, firstName, lastName);
            }
            case 1: {
                boolean isPending = false;
                Map.Entry entry = (Map.Entry) object;
                RequestStatus status = (RequestStatus) entry.getValue();
                // True only for a Pending status that has a postponedUntil value; a Pending entry
                // with null postponedUntil, or any other status, gives false.
                if ((status instanceof RequestStatus.Pending) && ((RequestStatus.Pending) status).postponedUntil != null) {
                    isPending = true;
                }
                return isPending;
            }
            default: {
                return (Map) object;
            }
        }
    }

    public ContactRowMapper2(int kind) {
        this.kind = kind;
    }
}
