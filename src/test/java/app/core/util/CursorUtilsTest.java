/*
 * Feeds MatrixCursor rows to CursorUtils' list, map and per-row helpers, and checks both the
 * values read and that each cursor ends up closed. The lambdas cast the reader to CursorReader to
 * read by column index. One test covers row order, a duplicate map key, and null or empty cursors.
 * The other shows that an exception thrown by a row callback propagates while the cursor is still
 * closed.
 */
package app.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.MatrixCursor;

import app.support.CursorReader;

import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cursor helpers the database queries read their rows with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class CursorUtilsTest {

    /**
     * Folder 1 appears twice, so the map helper meets a duplicate key.
     */
    private static MatrixCursor rows() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"folder", "name"});
        cursor.addRow(new Object[]{1L, "Inbox"});
        cursor.addRow(new Object[]{2L, "Sent"});
        cursor.addRow(new Object[]{1L, "Archive"});
        return cursor;
    }

    @Test
    public void rowsAreReadInOrderAndTheCursorIsClosed() {
        MatrixCursor listed = rows();
        assertEquals(Arrays.asList("Inbox", "Sent", "Archive"),
                CursorUtils.readCursorToList(listed, reader -> ((CursorReader) reader).getNullableString(1)));
        assertTrue(listed.isClosed());

        MatrixCursor mapped = rows();
        LinkedHashMap map = CursorUtils.readCursorToMap(mapped,
                reader -> new Pair<>(((CursorReader) reader).getNullableLong(0), ((CursorReader) reader).getNullableString(1)));
        // Keys keep first-seen order, 1 then 2, and the second row with key 1 adds no new entry.
        assertEquals(Arrays.asList(1L, 2L), Arrays.asList(map.keySet().toArray()));
        // For a repeated key the later row wins: Archive replaces Inbox under key 1.
        assertEquals("Archive", map.get(1L));
        assertTrue(mapped.isClosed());

        // A null cursor gives an empty list rather than an error, and so does a cursor with no
        // rows.
        assertTrue(CursorUtils.readCursorToList(null, reader -> reader).isEmpty());
        assertTrue(CursorUtils.readCursorToList(new MatrixCursor(new String[]{"folder"}), reader -> reader).isEmpty());
    }

    @Test
    public void aFailingRowStillClosesTheCursor() {
        MatrixCursor cursor = rows();
        try {
            CursorUtils.forEachCursorRow(cursor, reader -> {
                throw new IllegalStateException("bad row");
            });
            // Reached only if forEachCursorRow swallowed the exception.
            fail();
        } catch (IllegalStateException expected) {
        }
        assertTrue(cursor.isClosed());
    }
}
