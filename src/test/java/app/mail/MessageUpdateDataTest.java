/*
 * Checks that the edited draft data comes back equal from a parcel write and read: its subject,
 * body, four address lists and set of unused inline attachment ids. The roundTrip helper requires
 * the read to use up every byte written, and it recycles the parcel in finally.
 */
package app.mail;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import net.calrarex.mail.common.model.mail.message.MessageAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The edited draft (subject, body, sender and recipients, inline images no longer used) that compose saves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class MessageUpdateDataTest {

    private static MessageUpdateData roundTrip(MessageUpdateData data) {
        Parcel parcel = Parcel.obtain();
        try {
            data.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            MessageUpdateData read = MessageUpdateData.CREATOR.createFromParcel(parcel);
            // Position equal to size means the creator read exactly what writeToParcel wrote.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void anEditedDraftComesBackFromAParcelWithEachAddressInItsRole() {
        // Each address list holds different addresses, so a read that swapped two lists would fail
        // equality; the id 1L << 40 needs a long.
        MessageUpdateData full = new MessageUpdateData("Re: Plans", "<p>Fine</p>",
                Collections.singletonList(new MessageAddress("me@example.com", "Me")),
                Arrays.asList(new MessageAddress("ann@example.com", "Ann"), new MessageAddress("bob@example.com", null)),
                Collections.singletonList(new MessageAddress("carol@example.com", "Carol")),
                Collections.singletonList(new MessageAddress("dan@example.com", "Dan")),
                new LinkedHashSet<>(Arrays.asList(9L, 1L << 40, 3L)));
        MessageUpdateData read = roundTrip(full);
        assertEquals(full, read);
        // The ids went into a LinkedHashSet as 9, 1L << 40, 3; comparing as a list checks that the
        // read set keeps that order, which set equality ignores.
        assertEquals(Arrays.asList(9L, 1L << 40, 3L), new ArrayList<>(read.unusedInlineAttachmentIdSet));

        // All nullable fields are null, and the id set is passed empty rather than null.
        MessageUpdateData bare = new MessageUpdateData(null, null, null, null, null, null, new LinkedHashSet<Long>());
        assertEquals(bare, roundTrip(bare));
    }
}
