/*
 * Writes each SearchQuery subtype to a Parcel and reads it back through its CREATOR, the way saved
 * state restores it. It then checks equality, the text and the type field.
 */
package app.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The search the search screen keeps in its saved state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class SearchQueryTest {

    private static <T> T roundTrip(Parcelable query, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            query.writeToParcel(parcel, 0);
            // Rewinds to the start so createFromParcel reads what writeToParcel just wrote.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // The parcel goes back to the pool even if reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void queriesComeBackFromSavedStateUnchanged() {
        SearchQuery.ContactQuery contact = new SearchQuery.ContactQuery("Ann Lee", "ann@example.com");
        SearchQuery.ContactQuery restored = roundTrip(contact, SearchQuery.ContactQuery.CREATOR);
        assertEquals(contact, restored);
        assertEquals("Ann Lee", restored.getText());
        assertEquals(QueryKind.CONTACT, restored.type);
        SearchQuery.PhraseQuery phrase = roundTrip(new SearchQuery.PhraseQuery("invoice 2026"), SearchQuery.PhraseQuery.CREATOR);
        assertEquals(new SearchQuery.PhraseQuery("invoice 2026"), phrase);
        assertEquals(QueryKind.PHRASE, phrase.type);
        // Queries that differ only in the second field are unequal, so equality covers that field
        // and the round trip must have kept it.
        assertNotEquals(contact, new SearchQuery.ContactQuery("Ann Lee", "ann@example.org"));
    }
}
