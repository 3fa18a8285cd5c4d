/*
 * invoke() maps caseId to one body that works on the captured object. Cases 0 and 1 build auth and
 * contact list adapters, case 2 builds a settings list adapter, and cases 4 and 3 send back or
 * save actions to settings fragments. Any other value produces a cancel event for a removed
 * forwarding request. Cases 3 and 4 act only through sendAction and return Unit, and their order
 * in the switch does not change which one runs.
 */
package app.auth;

import app.database.ThreadQueryAction;

import java.util.Collections;

import net.calrarex.mail.data.rest.authorization.entity.ConfirmTwoFaOtpBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.contactlist.ContactListAllEntityJsonAdapter;

import app.draft.ForwardingRequestRemoved;
import app.factory3.MailRestApi;
import app.list.EventListAdapter;
import app.settings.screen.SettingsActionHandler;
import app.settings.screen.SettingsFragment;
import settings.filter.move.BackAction;
import settings.filter.move.SettingsFilterMoveFragment;
import chunk.ChatEvent;
import settings3.SaveAction;

public final class TwoFaContactAllFactory
implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled lambda bodies c() runs.
    public final int caseId;
    public final Object captured;

    public TwoFaContactAllFactory(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                return new ConfirmTwoFaOtpBodyJsonAdapter(((AuthRestClient)this.captured).jsonCodec);
            }
            case 1: {
                return new ContactListAllEntityJsonAdapter(((MailRestApi)this.captured).client);
            }
            case 2: {
                SettingsFragment settingsFragment = (SettingsFragment)this.captured;
                // Both the query action and the action handler wrap the same captured
                // SettingsFragment, so the adapter's callbacks reach that one fragment.
                return new EventListAdapter(new ThreadQueryAction(3, settingsFragment), null, null, null, null, null, new SettingsActionHandler(0, settingsFragment), null, null, 446);
            }
            case 4: {
                BackAction settingsFilterMoveAction = BackAction.INSTANCE;
                ((SettingsFilterMoveFragment)this.captured).sendAction(settingsFilterMoveAction);
                return kotlin.Unit.INSTANCE;
            }
            // Case 3 casts to the settings3 SettingsFragment, which is a different type from the
            // SettingsFragment used in case 2.
            case 3: {
                SaveAction settingsCloseAction = SaveAction.INSTANCE;
                ((settings3.SettingsFragment)this.captured).sendAction(settingsCloseAction);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Only the email of the removed request is carried into the CancelEvent, which is
                // returned in an immutable list.
                return Collections.singletonList(new ChatEvent.CancelEvent(((ForwardingRequestRemoved)this.captured).email));
            }
        }
    }
}
