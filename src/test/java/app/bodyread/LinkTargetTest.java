/*
 * Round-trips each LinkTarget kind through an Android Parcel and compares the result with the
 * original. roundTrip writes the link, rewinds the parcel and reads it with the given creator. It
 * then returns the parcel to the pool even if reading fails.
 */
package app.bodyread;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The link of a message body that the link menu receives in its arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class LinkTargetTest {

    private static <T> T roundTrip(Parcelable link, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            link.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void eachKindOfLinkArrivesUnchanged() {
        LinkTarget.WebLink web = roundTrip(new LinkTarget.WebLink("http://x.example/a", "https://safe.example/?u=a"), LinkTarget.WebLink.CREATOR);
        assertEquals("http://x.example/a", web.link);
        assertEquals("https://safe.example/?u=a", web.safeLink);
        // A WebLink with a null safe link also compares equal after the trip.
        assertEquals(new LinkTarget.WebLink("http://x.example/a", null), roundTrip(new LinkTarget.WebLink("http://x.example/a", null), LinkTarget.WebLink.CREATOR));
        assertEquals(new LinkTarget.EmailLink("ann@example.com"), roundTrip(new LinkTarget.EmailLink("ann@example.com"), LinkTarget.EmailLink.CREATOR));
        assertEquals(new LinkTarget.PhoneLink("+15550100"), roundTrip(new LinkTarget.PhoneLink("+15550100"), LinkTarget.PhoneLink.CREATOR));
        // The file id needs more than 32 bits, so it only survives if it is written as a full
        // long.
        assertEquals(new LinkTarget.FileLink(0x100000002L), roundTrip(new LinkTarget.FileLink(0x100000002L), LinkTarget.FileLink.CREATOR));
    }
}
