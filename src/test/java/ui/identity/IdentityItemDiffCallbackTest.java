/*
 * Checks IdentityItemDiffCallback: two rows are the same item when their emails match. A renamed
 * row gives a payload listing each field with a changed flag, and rows equal in content give no
 * payload.
 */
package ui.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.model2.DeltaValue;
import avatar4.AvatarItem;

import org.junit.Test;

/** The list update of the sender identities a message is composed from. */
public class IdentityItemDiffCallbackTest {

    private static final AvatarItem AVATAR = new AvatarItem("ann@example.com", "Ann", "Lee");

    @Test
    public void rowsAreMatchedByEmailAndARenameGivesAPayload() {
        IdentityItemDiffCallback callback = new IdentityItemDiffCallback();
        IdentityItem old = new IdentityItem("Ann", "ann@example.com", AVATAR, true);
        IdentityItem renamed = new IdentityItem("Ann Lee", "ann@example.com", AVATAR, true);
        assertTrue(callback.areItemsTheSame(old, renamed));
        assertFalse(callback.areItemsTheSame(old, new IdentityItem("Ann", "ann@example.org", AVATAR, true)));
        assertFalse(callback.areContentsTheSame(old, renamed));
        // The payload holds the email, then the new name, avatar and flag, each marked with
        // whether it changed; only the name is marked.
        assertEquals(new IdentityItemPayload("ann@example.com", new DeltaValue<>("Ann Lee", true), new DeltaValue<>(AVATAR, false), new DeltaValue<>(true, false)),
                callback.getChangePayload(old, renamed));
        // An avatar built anew but equal counts as unchanged, so equality rather than object
        // identity decides.
        assertNull(callback.getChangePayload(old, new IdentityItem("Ann", "ann@example.com", new AvatarItem("ann@example.com", "Ann", "Lee"), true)));
    }
}
