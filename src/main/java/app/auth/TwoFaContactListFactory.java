/*
 * invoke() branches on caseId to build an auth action entity adapter, a contact list body adapter,
 * a list adapter for the translation settings screen, or a one-event list for a removed forwarding
 * address. Every body casts the single captured object, so the caller must pair each caseId with
 * the matching owner type.
 */
package app.auth;

import java.util.Collections;

import net.calrarex.mail.data.rest.authorization.entity.CreateTwoFaActionEntityJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.contactlist.ContactListAllBodyJsonAdapter;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.draft.ForwardingAddressRemoved;
import app.factory3.MailRestApi;
import app.list.EventListAdapter;
import app.database.ContactSyncAction;
import chunk.ChatEvent;
import highlight.HighlightOverlayView;
import app.settings.translation.TranslationSettingsFragment;

/**
 * Same caseId dispatch as the sibling factories.
 */
public final class TwoFaContactListFactory
implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled lambda bodies c() runs.
    public final int caseId;
    /**
     * The owner object that the chosen case casts and reads. It is set once in the constructor.
     */
    public final Object captured;

    public TwoFaContactListFactory(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                return new CreateTwoFaActionEntityJsonAdapter(((AuthRestClient)this.captured).jsonCodec);
            }
            case 1: {
                return new ContactListAllBodyJsonAdapter(((MailRestApi)this.captured).client);
            }
            case 3: {
                // The list adapter gets a ContactSyncAction bound to the captured translation
                // fragment as its only non-null argument, and the trailing 510 is passed
                // unchanged.
                return new EventListAdapter(new ContactSyncAction(4, (TranslationSettingsFragment)this.captured), null, null, null, null, null, null, null, null, 510);
            }
            // Any caseId outside 0, 1 and 3 lands here, so captured must then be a
            // ForwardingAddressRemoved.
            default: {
                // The event carries only the removed email, wrapped in an immutable single-element
                // list.
                return Collections.singletonList(new ChatEvent.ForwardingRemovedEvent(((ForwardingAddressRemoved)this.captured).email));
            }
        }
    }
}
