/*
 * Checks that each kind of message selection (thread, id list, search, folder, all) comes back
 * equal after a parcel write and read, including null exception lists. Only folder and search
 * selections may report a folder id. The shared roundTrip helper writes with the selection's own
 * writeToParcel and reads with the given creator. It also requires the read to use up every byte
 * written, so a field that is written but not read, or the reverse, fails the test.
 */
package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Which messages a move, flag or delete acts on, as the selection travels to the action screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class ItemFilterTest {

    /**
     * The parcel is recycled in finally, so it returns to the pool even when an assertion inside
     * fails.
     */
    private static <T> T roundTrip(Parcelable filter, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            filter.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            T read = creator.createFromParcel(parcel);
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void eachSelectionComesBackFromAParcelWithItsExceptions() {
        // 1L << 33 does not fit in an int, so a thread id parcelled as an int would come back
        // different.
        ItemFilter.Thread thread = new ItemFilter.Thread(1L << 33, new ArrayList<>(Arrays.asList(5L, 6L)));
        assertEquals(thread, roundTrip(thread, ItemFilter.Thread.CREATOR));
        // The null exception list is parcelled too, and equality after the read covers that case.
        assertEquals(new ItemFilter.Thread(9L, null), roundTrip(new ItemFilter.Thread(9L, null), ItemFilter.Thread.CREATOR));

        ItemFilter.MessageIds ids = new ItemFilter.MessageIds(true, Arrays.asList(3L, 1L, 2L));
        assertEquals(ids, roundTrip(ids, ItemFilter.MessageIds.CREATOR));

        ItemFilter.Search search = new ItemFilter.Search("invoice", 10003L, Arrays.asList(4L, 8L));
        assertEquals(search, roundTrip(search, ItemFilter.Search.CREATOR));
        // A search with no folder and no exceptions, both null.
        search = new ItemFilter.Search("from:ann", null, null);
        assertEquals(search, roundTrip(search, ItemFilter.Search.CREATOR));

        ItemFilter.Folder folder = new ItemFilter.Folder(10001L, Arrays.asList(42L));
        assertEquals(folder, roundTrip(folder, ItemFilter.Folder.CREATOR));
        // A folder id of 0 with null exceptions covers a zero id.
        assertEquals(new ItemFilter.Folder(0L, null), roundTrip(new ItemFilter.Folder(0L, null), ItemFilter.Folder.CREATOR));

        ItemFilter.All all = new ItemFilter.All(new ArrayList<>(Arrays.asList(10004L, 10005L)), new ArrayList<>(Arrays.asList(77L)));
        assertEquals(all, roundTrip(all, ItemFilter.All.CREATOR));
        // The no-argument All, and one with only the first list null, check each list's null case
        // separately.
        assertEquals(new ItemFilter.All(), roundTrip(new ItemFilter.All(), ItemFilter.All.CREATOR));
        all = new ItemFilter.All(null, new ArrayList<>(Arrays.asList(1L)));
        assertEquals(all, roundTrip(all, ItemFilter.All.CREATOR));
    }

    @Test
    public void onlyAFolderOrAFolderSearchNamesAFolder() {
        // getFolderId returns a boxed Long: the folder's id, or a search's folder when it has one,
        // and null otherwise.
        assertEquals(Long.valueOf(10001L), new ItemFilter.Folder(10001L, null).getFolderId());
        assertEquals(Long.valueOf(10003L), new ItemFilter.Search("x", 10003L, null).getFolderId());
        assertNull(new ItemFilter.Search("x", null, null).getFolderId());
        assertNull(new ItemFilter.Thread(1L, null).getFolderId());
        assertNull(new ItemFilter.MessageIds(false, Arrays.asList(1L)).getFolderId());
        assertNull(new ItemFilter.All().getFolderId());
    }
}
