/*
 * Round-trips AttachmentFilterOptionCounters, three totals plus a count per file category, through
 * an Android Parcel. roundTrip writes -7 right after the counters and reads it back after
 * restoring. That proves createFromParcel consumes exactly the bytes writeToParcel wrote, since a
 * short or long read would misplace the marker.
 */
package app.attachment4;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.attachments2.FileCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The per-filter attachment counts the attachments screen keeps in its saved state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class AttachmentFilterOptionCountersTest {

    private static AttachmentFilterOptionCounters roundTrip(AttachmentFilterOptionCounters counters) {
        Parcel parcel = Parcel.obtain();
        try {
            counters.writeToParcel(parcel, 0);
            parcel.writeInt(-7);
            parcel.setDataPosition(0);
            AttachmentFilterOptionCounters restored = AttachmentFilterOptionCounters.CREATOR.createFromParcel(parcel);
            assertEquals(-7, parcel.readInt());
            return restored;
        } finally {
            // recycle in finally returns the parcel to the pool even when an assertion fails.
            parcel.recycle();
        }
    }

    @Test
    public void countsPerCategoryComeBackInOrder() {
        Map<FileCategory, Long> categories = new LinkedHashMap<>();
        categories.put(FileCategory.DOCUMENT, 4L);
        categories.put(FileCategory.IMAGE, 9L);
        // A category with a zero count must still survive as an entry.
        categories.put(FileCategory.ARCHIVE, 0L);
        AttachmentFilterOptionCounters counters = new AttachmentFilterOptionCounters(13L, 10L, 3L, categories);
        AttachmentFilterOptionCounters restored = roundTrip(counters);
        assertEquals(counters, restored);
        // Map equality ignores order, so the keys are compared as lists to check that insertion
        // order is kept.
        assertEquals(new ArrayList<>(categories.keySet()), new ArrayList<>(restored.attachmentCategoryMap.keySet()));
        // An empty category map with zero totals round-trips too.
        assertEquals(new AttachmentFilterOptionCounters(0L, 0L, 0L, new LinkedHashMap<>()), roundTrip(new AttachmentFilterOptionCounters(0L, 0L, 0L, new LinkedHashMap<>())));
    }
}
