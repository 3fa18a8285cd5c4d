/*
 * ContactsDiffCallback matches contact rows by contact id, finds contents different when any field
 * differs, and builds a payload covering avatar, name and checked flag. A change only in the email
 * gives no payload.
 */
package lanrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.model2.DeltaValue;
import app.settings.notificationrule2.SenderContactViewState.Element;
import avatar4.AvatarItem;

import org.junit.Test;

/** The list update of the contacts a sender notification rule is picked from. */
public class ContactsDiffCallbackTest {

    private static final AvatarItem AVATAR = new AvatarItem("ann@example.com", "Ann", null);

    @Test
    public void rowsAreMatchedByContactIdAndCheckingOneGivesAPayload() {
        ContactsDiffCallback callback = new ContactsDiffCallback();
        Element old = new Element("c1", AVATAR, "Ann", "ann@example.com", false);
        Element checked = new Element("c1", AVATAR, "Ann", "ann@example.com", true);
        assertTrue(callback.areItemsTheSame(old, checked));
        assertFalse(callback.areItemsTheSame(old, new Element("c2", AVATAR, "Ann", "ann@example.com", false)));
        assertFalse(callback.areContentsTheSame(old, checked));
        // checked is the only differing field and the only DeltaValue built with true as its
        // second argument.
        assertEquals(new LanroVikPayload(new DeltaValue<>(AVATAR, false), new DeltaValue<>("Ann", false), new DeltaValue<>(true, true)),
                callback.getChangePayload(old, checked));
    }

    @Test
    public void aChangeOutsideTheShownFieldsGivesNoPayload() {
        ContactsDiffCallback callback = new ContactsDiffCallback();
        Element old = new Element("c1", AVATAR, "Ann", "ann@example.com", false);
        Element moved = new Element("c1", AVATAR, "Ann", "ann@example.org", false);
        assertFalse(callback.areContentsTheSame(old, moved));
        // The email differs but is none of the payload fields, so the payload is null though the
        // contents differ.
        assertNull(callback.getChangePayload(old, moved));
    }
}
