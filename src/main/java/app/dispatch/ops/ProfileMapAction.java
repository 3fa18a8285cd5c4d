/*
 * A Function1 with no target, whose kind selects a mapping. Kind 0 calls goBack on a router. Kind
 * 1 converts FilterActionData with toFilterAction. Any other kind builds a NotificationData from
 * the cursor's current row.
 */
package app.dispatch.ops;

import kotlin.Unit;
import app.support.CursorReader;
import account.lookup.FilterActionKt;
import app.mail.data.NotificationData;
import app.dynamic.FilterActionData;
import app.compose.nav.ComposeRouter;
import android.database.Cursor;

public final class ProfileMapAction implements kotlin.jvm.functions.Function1 {
    // Selects which of the bundled operations this function performs.
    public final int kind;

    public ProfileMapAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ComposeRouter) obj).goBack();
                return Unit.INSTANCE;
            case 1:
                return FilterActionKt.toFilterAction((FilterActionData) obj);
            default:
                CursorReader cursorReader = (CursorReader) obj;
                Long nullableLong = cursorReader.getNullableLong(0);
                Cursor cursor = cursorReader.cursor;
                // A null in column 0 stays null. Any other value is narrowed to int, which keeps
                // only the low 32 bits, so 4294967297 becomes 1. Columns 1 and 2 are read as
                // longs.
                return new NotificationData(nullableLong != null ? Integer.valueOf((int) nullableLong.longValue()) : null, cursor.getLong(1), cursor.getLong(2));
        }
    }
}
