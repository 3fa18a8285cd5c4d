/*
 * Checks that SqliteErrorParser.parseErrorCode takes its result from the "(code N" part of an
 * SQLite exception message. The first such code wins even when later ones follow, and extra spaces
 * before the number are accepted. A missing message, a message without a code, or a number too
 * large for an int each give null.
 */
package app.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The result code that the database error handlers read from an SQLite error message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class SqliteErrorParserTest {

    @Test
    public void theFirstCodeInTheMessageIsReturned() {
        // Only 5898 is taken; the trailing (code 1) is ignored.
        assertEquals(Integer.valueOf(5898), SqliteErrorParser.parseErrorCode(
                new SQLiteDiskIOException("disk I/O error (code 5898 SQLITE_IOERR_DELETE_NOENT[5898]): , while compiling: x (code 1)")));
        // Two spaces after "code" still parse to 19.
        assertEquals(Integer.valueOf(19), SqliteErrorParser.parseErrorCode(new SQLiteException("constraint failed (code  19)")));
    }

    @Test
    public void noMessageNoCodeOrAnOutOfRangeCodeGivesNull() {
        assertNull(SqliteErrorParser.parseErrorCode(new SQLiteException()));
        assertNull(SqliteErrorParser.parseErrorCode(new SQLiteException("database is locked")));
        // 99999999999 exceeds Integer.MAX_VALUE (2147483647), so the result is null rather than an
        // exception.
        assertNull(SqliteErrorParser.parseErrorCode(new SQLiteException("(code 99999999999)")));
    }
}
