/*
 * Checks two things on the notification rules. The first is applying a partial update: each
 * TelnoNorUpdate field left null keeps the current value, and each set field replaces it. The
 * second is writing the rules to a Parcel and reading them back through CREATOR. Both tests start
 * from one fully filled config whose nineteen constructor arguments are in the same order as the
 * update's.
 */
package net.calrarex.mail.common.model.mail.imn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mail.imn.config.ContactFilterMode;
import mail.imn.config.ImnSubscriptionMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account's new-mail notification rules, as the revision sync folds server updates into them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class TelnoNorTest {

    /**
     * Every list is non-empty and the flags mix true and false, so a field that an update or a
     * Parcel round trip swapped or dropped would show as a difference.
     */
    private static TelnoNor config() {
        return new TelnoNor(ImnSubscriptionMode.CUSTOM, Arrays.asList(10003L, 10004L), true, false,
                Arrays.asList(SocialNet.FACEBOOK, SocialNet.BADOO), true, true, ContactFilterMode.SELECTED_CONTACTS,
                Arrays.asList("ann@example.com", "bob@example.com"), Collections.singletonList("spam@example.com"),
                false, Arrays.asList((byte) 1, (byte) -3), true, Collections.singletonList("invoice"),
                false, Arrays.asList("urgent", "offer"), true, false, true);
    }

    @Test
    public void anUpdateReplacesOnlyTheFieldsItSets() {
        TelnoNor current = config();
        // An update with no field set gives back a config equal to the current one.
        assertEquals(current, current.applyUpdate(new TelnoNorUpdate()));

        List<String> contacts = Collections.singletonList("carol@example.com");
        // Sets eight fields: the mode, the primary category flag, the sender mode and contact
        // list, the icon rule flag, the attachment keyword list (as an empty list), and the
        // include-subject and group-together flags. The other eleven arguments are null, so they
        // are unset.
        TelnoNor updated = current.applyUpdate(new TelnoNorUpdate(ImnSubscriptionMode.ALL_DISABLED, null, false, null,
                null, null, null, ContactFilterMode.ALL_EXCEPT_BLACKLIST, contacts, null, true, null, null,
                Collections.<String>emptyList(), null, null, false, null, false));
        assertEquals(ImnSubscriptionMode.ALL_DISABLED, updated.mode);
        assertFalse(updated.categoryPrimaryEnabled);
        assertEquals(ContactFilterMode.ALL_EXCEPT_BLACKLIST, updated.ruleBySenderMode);
        // A list is replaced whole, an empty one too.
        assertSame(contacts, updated.ruleBySenderContactList);
        assertEquals(Collections.emptyList(), updated.ruleByAttachmentKeywordList);
        assertTrue(updated.ruleByIconEnabled);
        assertFalse(updated.includeSubject);
        assertFalse(updated.groupTogether);
        // Everything else stays.
        assertEquals(new TelnoNor(ImnSubscriptionMode.ALL_DISABLED, current.excludedFolderIdList, false, false,
                current.categorySocialNetList, true, true, ContactFilterMode.ALL_EXCEPT_BLACKLIST, contacts,
                current.ruleBySenderBlackList, true, current.ruleByIconIconList, true, Collections.<String>emptyList(),
                false, current.ruleBySubjectKeywordList, false, false, false), updated);
    }

    @Test
    public void aConfigComesBackFromAParcelUnchanged() {
        TelnoNor config = config();
        assertEquals(config, roundTrip(config));

        // Null lists for the sender contacts, sender blacklist, attachment keywords and subject
        // keywords sit next to empty lists elsewhere, so the Parcel must tell null from empty.
        TelnoNor bare = new TelnoNor(ImnSubscriptionMode.ALL_ENABLED, Collections.<Long>emptyList(), false, true,
                Collections.<SocialNet>emptyList(), false, false, ContactFilterMode.ALL_CONTACTS, null, null, true,
                Collections.<Byte>emptyList(), false, null, true, null, false, true, false);
        TelnoNor read = roundTrip(bare);
        assertEquals(bare, read);
        // These come back null, not as empty lists.
        assertNull(read.ruleBySenderContactList);
        assertNull(read.ruleBySubjectKeywordList);
    }

    /**
     * Writes with no flags, rewinds and reads through CREATOR; the finally block recycles the
     * Parcel even when an assertion fails.
     */
    private static TelnoNor roundTrip(TelnoNor config) {
        Parcel parcel = Parcel.obtain();
        try {
            config.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            TelnoNor read = TelnoNor.CREATOR.createFromParcel(parcel);
            // The reader must consume exactly the bytes the writer wrote. A field written but not
            // read, or read twice, leaves the position away from the data size and fails here.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            parcel.recycle();
        }
    }
}
