package app.mail.handler;

import android.database.Cursor;

import app.mail.content.AttachmentRef;
import app.support.CursorReader;

// Each kind is a separate function body sharing this class.
public final class ParseMapper implements kotlin.jvm.functions.Function1 {
    /**
     * Selects which body g runs, and so what type p must be.
     */
    public final int kind;

    public ParseMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                // Kind 0 requires p to be a String and passes it to kotlin.text.StringsKt.split with a single-space
                // delimiter.
                return kotlin.text.StringsKt.split((String) p, new String[]{" "}, false, 0);

            default: {
                CursorReader reader = (CursorReader) p;
                Cursor cursor = reader.cursor;
                // The query must select columns in this order: the two ids of the attachment ref
                // first, then the string.
                AttachmentRef attachmentRef = new AttachmentRef(cursor.getLong(0), cursor.getLong(1));
                String string = cursor.getString(2);
                return new kotlin.Pair<>(attachmentRef, string);
            }
        }
    }
}
