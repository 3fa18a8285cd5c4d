/*
 * Checks that the folder groups object (system, visible and hidden lists) comes back equal from a
 * parcel write and read, and that the read uses up every byte written. The lists mix LinkedList
 * and ArrayList, the hidden group is empty, and values such as 1L << 35 need a long. The write and
 * the read therefore have to agree on each field's type and order.
 */
package app.mail.folder;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account's folders grouped as system, shown and hidden, as the drawer and folder screens keep them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class FoldersTest {

    @Test
    public void theThreeGroupsComeBackFromAParcelInOrder() {
        Folders folders = new Folders(
                new LinkedList<>(Arrays.asList(new Folder(0L, "Inbox", FolderVisibility.SYSTEM, 3L, 1L, 120L),
                        new Folder(500000L, "Sent", FolderVisibility.SYSTEM, 0L, 0L, 1L << 35))),
                new LinkedList<>(Arrays.asList(new Folder(10003L, "Work", FolderVisibility.VISIBLE, 7L, 2L, 40L),
                        new Folder(10001L, "Trips", FolderVisibility.VISIBLE, 0L, 0L, 0L))),
                new ArrayList<Folder>());
        // The parcel is recycled in finally, even when an assertion fails.
        Parcel parcel = Parcel.obtain();
        try {
            folders.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            assertEquals(folders, Folders.CREATOR.createFromParcel(parcel));
            assertEquals(parcel.dataSize(), parcel.dataPosition());
        } finally {
            parcel.recycle();
        }
    }
}
