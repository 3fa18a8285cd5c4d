/*
 * Checks that TelnoNorUpdateMerger.invoke returns an update equal to the current one, except for
 * the contact list, which becomes the chosen senders. Every other field keeps its value, including
 * the address list right after the contact list.
 */
package settings.notificationrulesender;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mail.imn.config.ContactFilterMode;
import mail.imn.config.ImnSubscriptionMode;
import net.calrarex.mail.common.model.mail.imn.SocialNet;
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;

import org.junit.Test;

/** The senders chosen on the "notify only for these senders" screen replace the rule's contact list. */
public class TelnoNorUpdateMergerTest {

    @Test
    public void onlyTheSenderContactListIsReplaced() {
        // Every field holds a non-null value, so a change to any field besides the contact list
        // breaks the equality.
        TelnoNorUpdate current = new TelnoNorUpdate(ImnSubscriptionMode.CUSTOM, Collections.singletonList(7L), true, false,
                Collections.singletonList(SocialNet.YOUTUBE), true, false, ContactFilterMode.SELECTED_CONTACTS,
                Collections.singletonList("old@example.com"), Collections.singletonList("spam@example.com"), true,
                Collections.singletonList((byte) 4), false, Collections.singletonList("cv"), true,
                Collections.singletonList("urgent"), false, true, false);
        List<String> chosen = Arrays.asList("ann@example.com", "bob@example.com");
        assertEquals(new TelnoNorUpdate(ImnSubscriptionMode.CUSTOM, Collections.singletonList(7L), true, false,
                        Collections.singletonList(SocialNet.YOUTUBE), true, false, ContactFilterMode.SELECTED_CONTACTS,
                        chosen, Collections.singletonList("spam@example.com"), true,
                        Collections.singletonList((byte) 4), false, Collections.singletonList("cv"), true,
                        Collections.singletonList("urgent"), false, true, false),
                TelnoNorUpdateMerger.INSTANCE.invoke(current, chosen));
    }
}
