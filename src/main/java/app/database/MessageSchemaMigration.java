/*
 * Runs one of three steps chosen by mode. Mode 0 is a schema step on the message table, mode 1
 * picks a text style span from an integer, and the default mode accepts a String and returns Unit.
 */
package app.database;

import android.text.style.StyleSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MessageSchemaMigration implements Function1 {
    public final int mode;

    public MessageSchemaMigration(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        int i2 = 0;
        switch (i) {
            case 0:
                SupportSQLiteDatabase sqlDatabase = (SupportSQLiteDatabase) obj;
                sqlDatabase.execSQL("\n            ALTER TABLE message\n                DROP COLUMN reply_message_id;\n        ");
                sqlDatabase.execSQL("\n            ALTER TABLE message\n                DROP COLUMN fwd_message_id;\n        ");
                // SQLite needs a non-null default to add a NOT NULL column, so existing rows
                // receive 0 here.
                sqlDatabase.execSQL("\n            ALTER TABLE message\n                ADD COLUMN regular_attachment_category_flags INTEGER NOT NULL DEFAULT 0;\n        ");
                return Unit.INSTANCE;
            case 1:
                // StyleSpan takes a Typeface style, so an input of 0 gives a bold span (style 1)
                // and any other value gives a normal span (style 0).
                if (((Integer) obj).intValue() == 0) {
                    i2 = 1;
                }
                return new StyleSpan(i2);
            default:
                String str = (String) obj;
                return Unit.INSTANCE;
        }
    }
}
