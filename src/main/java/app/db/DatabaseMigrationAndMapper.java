/*
 * Bundles three unrelated callbacks chosen by kind: a schema migration that removes two message
 * columns, a cursor-row mapper that builds MessageFtsData, and a stylesheet rule for images in the
 * message body. PreloadDatabaseSchema registers kind 0 as its migration to version 2.
 */
package app.db;

import app.mail.content.MessageFtsData;
import kotlinx.css.CssBuilder;
import kotlinx.css.LinearDimension;
import kotlinx.css.StyledElementKt;
import app.support.CursorReader;

public final class DatabaseMigrationAndMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public DatabaseMigrationAndMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        // Each kind is an unrelated callback sharing this class.
        switch (this.kind) {
            case 0: {
                androidx.sqlite.db.SupportSQLiteDatabase it = (androidx.sqlite.db.SupportSQLiteDatabase) p1;
                // SQLite's ALTER TABLE accepts one change per statement, so each column is dropped
                // separately. After both run, message has the shape that createSchema builds for
                // new databases.
                it.execSQL("\n            ALTER TABLE message\n                DROP COLUMN reply_message_id;\n        ");
                it.execSQL("\n            ALTER TABLE message\n                DROP COLUMN fwd_message_id;\n        ");
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                CursorReader it = (CursorReader) p1;
                // Positions are fixed: column 0 must hold the numeric id and columns 1 to 7 text,
                // in MessageFtsData's constructor order, so the query feeding this mapper must
                // select them in that order.
                long id = it.cursor.getLong(0);
                String column1 = it.cursor.getString(1);
                String column2 = it.cursor.getString(2);
                String column3 = it.cursor.getString(3);
                String column4 = it.cursor.getString(4);
                String column5 = it.cursor.getString(5);
                String column6 = it.cursor.getString(6);
                String column7 = it.cursor.getString(7);
                return new MessageFtsData(id, column1, column2, column3, column4, column5, column6, column7);

            }
            default: {
                // The "a img" rule of the message body's stylesheet: max-width none.
                CssBuilder it = (CssBuilder) p1;
                LinearDimension none = LinearDimension.Companion.getNone();
                StyledElementKt.setMaxWidth(it, none);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
