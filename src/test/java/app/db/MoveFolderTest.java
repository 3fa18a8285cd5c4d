/*
 * Checks MoveFolder against an in-memory folder table holding only id, visible and position. The
 * table is created through the framework SQLite helper and wrapped in StatementCachingDatabase for
 * the write. Rows are read back in id order as "id:visible:position" and compared as one string.
 */
package app.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import core.database.StatementCachingDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A folder moved to another place in the folder list, and the folders it passes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class MoveFolderTest {

    @Test
    public void aFolderMovedDownTakesTheSlotAndTheFoldersItPassesMoveUp() {
        // A null name gives an in-memory database, so each run starts empty.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE folder (id INTEGER PRIMARY KEY, visible INTEGER, position INTEGER)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // Visible folders 1, 2 and 3 hold positions 0 to 2; hidden folder 4 also holds position 0.
        db.execSQL("INSERT INTO folder VALUES (1, 1, 0), (2, 1, 1), (3, 1, 2), (4, 0, 0)");

        new MoveFolder(1L, 2L, true).write(new StatementCachingDatabase(db));

        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = db.query("SELECT id, visible, position FROM folder ORDER BY id")) {
            while (cursor.moveToNext()) {
                rows.append(cursor.getLong(0)).append(':').append(cursor.getLong(1)).append(':').append(cursor.getLong(2)).append(' ');
            }
        }
        // Folder 1 lands at position 2, and folders 2 and 3 shift from 1 and 2 to 0 and 1. Hidden
        // folder 4 keeps position 0, even though that position lies in the moved range.
        assertEquals("1:1:2 2:1:0 3:1:1 4:0:0 ", rows.toString());
        helper.close();
    }
}
