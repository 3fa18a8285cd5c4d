/*
 * Checks the draft change record. Each of its twelve boolean constructor arguments sets one bit,
 * the nth argument setting bit 2^(n-1), and NONE has no bits. Records built from the same bits are
 * equal. It also checks that the builder toggles only the attachments-update bit (1024), and that
 * a parcel round trip keeps the bits.
 */
package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The record of which draft parts changed, kept as bit flags and parcelled with the compose screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class MessageDraftDiffTest {

    @Test
    public void eachPartHasItsOwnBitInParameterOrder() {
        assertEquals(0, MessageDraftDiff.NONE.changes);
        // The third and seventh arguments give 4 | 64 = 68.
        assertEquals(4 | 64, new MessageDraftDiff(false, false, true, false, false, false,
                true, false, false, false, false, false).changes);
        // The first and twelfth arguments give 1 | 2048.
        assertEquals(1 | 2048, new MessageDraftDiff(true, false, false, false, false, false,
                false, false, false, false, false, true).changes);
        // The int constructor takes the bits directly, so 68 equals the boolean form above, while
        // 4 alone differs.
        assertEquals(new MessageDraftDiff(68), new MessageDraftDiff(false, false, true, false, false, false,
                true, false, false, false, false, false));
        assertNotEquals(new MessageDraftDiff(68), new MessageDraftDiff(4));
    }

    @Test
    public void theBuilderSetsAndClearsOnlyTheAttachmentsUpdateBit() {
        // Bit 1024 belongs to the eleventh argument: setting it turns 68 into 1092, and clearing
        // it gives back a record equal to the start.
        MessageDraftDiff diff = new MessageDraftDiff(4 | 64);
        MessageDraftDiff withUpdate = diff.toBuilder().setAttachmentsUpdate(true).build();
        assertEquals(4 | 64 | 1024, withUpdate.changes);
        assertEquals(diff, withUpdate.toBuilder().setAttachmentsUpdate(false).build());
    }

    @Test
    public void aParcelledDiffComesBackEqual() {
        // Eight of the twelve flags are set, with the third, sixth, seventh and eleventh left
        // clear.
        MessageDraftDiff diff = new MessageDraftDiff(true, true, false, true, true, false,
                false, true, true, true, false, true);
        Parcel parcel = Parcel.obtain();
        diff.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(diff, MessageDraftDiff.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
