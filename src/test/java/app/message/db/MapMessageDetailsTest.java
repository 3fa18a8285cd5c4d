/*
 * Fills an in-memory table with three attachment rows of message 5 and builds MapMessageDetails
 * from four compiled statements, one per column, each selecting by message id m and attachment id.
 * invoke is expected to pair the AttachmentRef with its loaded details. It should give null when
 * the row is missing, the name is empty or the flags are negative.
 */
package app.message.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.mail.content.AttachmentRef;
import app.mail.content.StaticAttachmentMainData;
import kotlin.Pair;

/** The stored details of a message's attachment as the reader loads them: name, flags, preview and content ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class MapMessageDetailsTest {

    private SupportSQLiteOpenHelper helper;
    private MapMessageDetails details;

    @Before
    public void setUp() {
        // name(null) opens an in-memory database, so each test starts from just the table that
        // onCreate makes.
        helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE a (m INTEGER, id INTEGER, name TEXT, flags INTEGER, preview_id INTEGER, content_id INTEGER)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // Row 1 is complete, row 2 has an empty name and row 3 has flags -1. No row exists for id
        // 4, which the third null check needs.
        db.execSQL("INSERT INTO a VALUES (5, 1, 'a.pdf', 0, 0, 77), (5, 2, '', 3, 9, 9), (5, 3, 'c.png', -1, 9, 9)");
        String where = " FROM a WHERE m = ? AND id = ?";
        // The four queries share one tail, so each binds message id first and attachment id
        // second.
        details = new MapMessageDetails(db.compileStatement("SELECT name" + where), db.compileStatement("SELECT flags" + where),
                db.compileStatement("SELECT preview_id" + where), db.compileStatement("SELECT content_id" + where));
    }

    @After
    public void tearDown() {
        helper.close();
    }

    @Test
    public void aNamedAttachmentWithFlagsComesWithItsIdsAndZeroIdsAsNone() {
        AttachmentRef ref = new AttachmentRef(5L, 1L);
        // preview_id 0 comes back as null while content_id 77 is kept, so a zero id means none.
        assertEquals(new Pair<>(ref, new StaticAttachmentMainData("a.pdf", 0, null, 77L)), details.invoke(ref));
    }

    @Test
    public void aMissingNameOrNegativeFlagsGiveNoAttachment() {
        assertNull(details.invoke(new AttachmentRef(5L, 2L)));
        assertNull(details.invoke(new AttachmentRef(5L, 3L)));
        assertNull(details.invoke(new AttachmentRef(5L, 4L)));
    }
}
