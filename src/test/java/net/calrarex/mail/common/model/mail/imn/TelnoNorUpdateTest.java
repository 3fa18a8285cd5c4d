/*
 * Checks TelnoNorUpdate, where each of the nineteen fields is either null (unset) or a value.
 * differsFrom reports a difference only when some set field holds a value unequal to the same
 * field of the given config. A Parcel round trip keeps which fields are set and their values. The
 * helper builds an update that sets exactly one field, chosen by its constructor position.
 */
package net.calrarex.mail.common.model.mail.imn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import java.util.Arrays;
import java.util.Collections;

import mail.imn.config.ContactFilterMode;
import mail.imn.config.ImnSubscriptionMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A change to the notification rules: the settings screens send it and compare it with the stored rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class TelnoNorUpdateTest {

    /**
     * Positions used below: 1 is [10003, 10004], 2 is true, 3 is false, 4 is FACEBOOK and BADOO, 7
     * is SELECTED_CONTACTS, 8 is the two contacts, 9 and 15 are empty lists, 11 is [2] and 18 is
     * true.
     */
    private static TelnoNor config() {
        return new TelnoNor(ImnSubscriptionMode.CUSTOM, Arrays.asList(10003L, 10004L), true, false,
                Arrays.asList(SocialNet.FACEBOOK, SocialNet.BADOO), true, true, ContactFilterMode.SELECTED_CONTACTS,
                Arrays.asList("ann@example.com", "bob@example.com"), Collections.<String>emptyList(),
                false, Collections.singletonList((byte) 2), true, Collections.singletonList("invoice"),
                false, Collections.<String>emptyList(), true, false, true);
    }

    /**
     * field is the constructor position, 0 to 18. A value whose class doesn't match that
     * position's type fails at its cast, and a position above 18 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static TelnoNorUpdate only(int field, Object value) {
        Object[] v = new Object[19];
        v[field] = value;
        return new TelnoNorUpdate((ImnSubscriptionMode) v[0], (java.util.List<Long>) v[1], (Boolean) v[2], (Boolean) v[3],
                (java.util.List<SocialNet>) v[4], (Boolean) v[5], (Boolean) v[6], (ContactFilterMode) v[7],
                (java.util.List<String>) v[8], (java.util.List<String>) v[9], (Boolean) v[10], (java.util.List<Byte>) v[11],
                (Boolean) v[12], (java.util.List<String>) v[13], (Boolean) v[14], (java.util.List<String>) v[15],
                (Boolean) v[16], (Boolean) v[17], (Boolean) v[18]);
    }

    @Test
    public void onlyASetFieldWithAnotherValueCountsAsADifference() {
        TelnoNor config = config();
        // With no field set there is no difference.
        assertFalse(new TelnoNorUpdate().differsFrom(config));
        // The same values, lists compared by content.
        assertFalse(only(1, Arrays.asList(10003L, 10004L)).differsFrom(config));
        // A new list with the same content is no difference, so lists are compared by equals, not
        // by identity.
        assertFalse(only(8, Arrays.asList("ann@example.com", "bob@example.com")).differsFrom(config));
        // A set flag equal to the stored one is no difference.
        assertFalse(only(2, true).differsFrom(config));

        assertTrue(only(0, ImnSubscriptionMode.ALL_ENABLED).differsFrom(config));
        // The same two ids in the other order differ, so order counts.
        assertTrue(only(1, Arrays.asList(10004L, 10003L)).differsFrom(config));
        assertTrue(only(3, true).differsFrom(config));
        assertTrue(only(7, ContactFilterMode.ALL_CONTACTS).differsFrom(config));
        // Position 9 is empty in the config, so any element makes a difference.
        assertTrue(only(9, Collections.singletonList("spam@example.com")).differsFrom(config));
        // Position 11 is [2]; an empty list is a set value, not an unset one, so it differs.
        assertTrue(only(11, Collections.<Byte>emptyList()).differsFrom(config));
        assertTrue(only(15, Collections.singletonList("urgent")).differsFrom(config));
        assertTrue(only(18, false).differsFrom(config));
        // Position 4 holds FACEBOOK and BADOO, so OTHER alone differs.
        assertTrue(only(4, Collections.singletonList(SocialNet.OTHER)).differsFrom(config));
    }

    @Test
    public void setAndUnsetFieldsComeBackFromAParcelAsTheyWere() {
        // Every field is set. 1L << 40 needs more than 32 bits, the bytes 0 and -1 check the sign,
        // and position 9 is set to an empty list.
        TelnoNorUpdate full = new TelnoNorUpdate(ImnSubscriptionMode.CUSTOM, Arrays.asList(1L, 1L << 40), false, true,
                Arrays.asList(SocialNet.TWITTER, SocialNet.OTHER), false, true, ContactFilterMode.ALL_EXCEPT_BLACKLIST,
                Collections.singletonList("ann@example.com"), Collections.<String>emptyList(), true,
                Arrays.asList((byte) 0, (byte) -1), false, Collections.singletonList("cv"), true,
                Arrays.asList("a", "b"), false, true, false);
        assertEquals(full, roundTrip(full));
        // An update with nothing set reads back with nothing set.
        assertEquals(new TelnoNorUpdate(), roundTrip(new TelnoNorUpdate()));
        // Single set fields among unset ones: an enum, an empty list and a false flag. Each must
        // stay set rather than read back as null.
        TelnoNorUpdate some = only(7, ContactFilterMode.ALL_CONTACTS);
        assertEquals(some, roundTrip(some));
        some = only(11, Collections.<Byte>emptyList());
        assertEquals(some, roundTrip(some));
        some = only(17, false);
        assertEquals(some, roundTrip(some));
    }

    /**
     * Works like the TelnoNor roundTrip; the position check catches a reader that takes more or
     * fewer values than were written.
     */
    private static TelnoNorUpdate roundTrip(TelnoNorUpdate update) {
        Parcel parcel = Parcel.obtain();
        try {
            update.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            TelnoNorUpdate read = TelnoNorUpdate.CREATOR.createFromParcel(parcel);
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            parcel.recycle();
        }
    }
}
