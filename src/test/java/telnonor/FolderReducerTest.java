/*
 * Feeds FolderReducer.reduce a TelnoNorExtended, a notification config together with the account's
 * folder ids, and a list of ChatEvents, then checks what it returns. Config update events apply in
 * order, and a null field in an update leaves the earlier value. Folder added, removed and
 * id-changed events edit the id list without touching the caller's list. An input with only
 * unrelated events yields null, and folder events alone keep the very same config object.
 */
package telnonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import chunk.ChatEvent;
import kotlinx.coroutines.JobKt;
import mail.imn.config.ContactFilterMode;
import mail.imn.config.ImnSubscriptionMode;
import mail.imn.config.TelnoNorExtended;
import net.calrarex.mail.common.model.mail.imn.SocialNet;
import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;

import org.junit.Test;

/** The new-mail notification rules with the account's folder ids follow config and folder events. */
public class FolderReducerTest {

    private static FolderReducer reducer() {
        // The reducer gets a plain Moshi, a supplier that returns true, and a parentless Job.
        return new FolderReducer(new Moshi.Builder().build(), () -> true, JobKt.Job(null));
    }

    private static TelnoNor config(ImnSubscriptionMode mode, List<Long> excluded) {
        return new TelnoNor(mode, excluded, true, false,
                Collections.singletonList(SocialNet.FACEBOOK), true, true, ContactFilterMode.SELECTED_CONTACTS,
                Collections.singletonList("ann@example.com"), Collections.<String>emptyList(),
                false, Collections.singletonList((byte) 2), true, Collections.singletonList("invoice"),
                false, Collections.<String>emptyList(), true, false, true);
    }

    /**
     * Only the mode and the excluded folder ids are set; every other field is null, so it keeps
     * its earlier value.
     */
    private static TelnoNorUpdate update(ImnSubscriptionMode mode, List<Long> excluded) {
        return new TelnoNorUpdate(mode, excluded, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null);
    }

    @Test
    public void configUpdatesChainAndFolderEventsEditTheIdList() {
        List<Long> folderIds = new ArrayList<>(Arrays.asList(1L, 2L, 3L));
        TelnoNorExtended input = new TelnoNorExtended(config(ImnSubscriptionMode.CUSTOM, Collections.<Long>emptyList()), folderIds);

        Object result = reducer().reduce(input, Arrays.<ChatEvent>asList(
                new ChatEvent.FolderAddedEvent(4L, "Trips", null, 0L),
                new ChatEvent.TelnoNorUpdatedEvent(update(ImnSubscriptionMode.ALL_ENABLED, null)),
                new ChatEvent.FolderRemovedEvent(2L),
                new ChatEvent.FolderIdChangedEvent(1L, 10L),
                new ChatEvent.TelnoNorUpdatedEvent(update(null, Collections.singletonList(3L))),
                new ChatEvent.IdentityConfirmed("ann@example.com")));

        // Trace: [1,2,3] gains 4, loses 2 and has 1 renamed to 10, leaving 3, 4 and 10. The mode
        // comes from the first update and the excluded ids from the second, since each update
        // leaves its null field alone.
        assertEquals(new TelnoNorExtended(config(ImnSubscriptionMode.ALL_ENABLED, Collections.singletonList(3L)),
                Arrays.asList(3L, 4L, 10L)), result);
        // The caller's list is left intact, so reduce edits a list of its own.
        assertEquals(Arrays.asList(1L, 2L, 3L), folderIds);
    }

    @Test
    public void folderEventsAloneKeepTheConfigAndOtherEventsChangeNothing() {
        TelnoNor config = config(ImnSubscriptionMode.CUSTOM, Collections.<Long>emptyList());
        TelnoNorExtended input = new TelnoNorExtended(config, Arrays.asList(1L, 2L));

        TelnoNorExtended result = (TelnoNorExtended) reducer().reduce(input,
                Collections.<ChatEvent>singletonList(new ChatEvent.FolderRemovedEvent(1L)));
        // With no config event the result holds the same config object, not a copy.
        assertSame(config, result.telnoNor);
        assertEquals(Collections.singletonList(2L), result.folderIdList);

        // An IdentityConfirmed event alone changes nothing, and reduce returns null.
        assertNull(reducer().reduce(input, Collections.<ChatEvent>singletonList(new ChatEvent.IdentityConfirmed("ann@example.com"))));
    }
}
