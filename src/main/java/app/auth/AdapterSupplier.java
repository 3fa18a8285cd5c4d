/*
 * Dispatches invoke to one of eight lazy factories by the id given at construction, casting the
 * stored receiver to the type that branch needs. The branches create JSON adapters, return the
 * preload API's config or create a repository callback. Others send a back or hide-keyboard action
 * to a settings fragment, load a drawable for the compose screen, or wrap a forwarding request in
 * a retry event.
 */
package app.auth;

import app.compose.MessageComposeFragment;
import app.draft.ForwardingRequestSet;
import app.factory3.MailRestApi;
import app.identity.IdentityRepositoryImpl;
import app.identity.IdentityRepositoryImpl.IdentityRepositoryCallback;
import app.settings.screen.BackAction;
import app.settings.screen.SettingsFragment;
import kotlin.Unit;
import chunk.ChatEvent;
import preload.DataPreload;
import kotlin.jvm.functions.Function0;
import settings3.HideKeyboardAction;

import java.util.Collections;

import net.calrarex.mail.data.rest.authorization.entity.ConfirmTwoFaOtpErrorEntity_GeneralJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.identity.IdentitySetDefaultBodyJsonAdapter;
import app.settings.screen.SettingsAction;

public final class AdapterSupplier implements Function0 {
    public final Object $receiver;
    public final int $id;

    public AdapterSupplier(int id, Object receiver) {
        $id = id;
        $receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke()
    {
        switch ($id)
        {
            case 0:
                return new ConfirmTwoFaOtpErrorEntity_GeneralJsonAdapter(((AuthRestClient) this.$receiver).jsonCodec);
            case 1:
                return new IdentitySetDefaultBodyJsonAdapter(((MailRestApi) $receiver).client);
            case 2:
                return ((DataPreload) $receiver).mailApi.getConfig();
            case 3:
                IdentityRepositoryImpl identityRepository = (IdentityRepositoryImpl) $receiver;
                // Inner-class creation ties the new callback to this repository instance, and each
                // invoke makes a fresh one.
                return identityRepository.new IdentityRepositoryCallback();
            case 4:
                ((SettingsFragment) $receiver).sendAction(BackAction.INSTANCE);
                // Action branches return Unit so that the Function0 still yields a value; the real
                // effect is the action sent to the fragment.
                return Unit.INSTANCE;
            case 5:
                ((settings3.SettingsFragment) $receiver).sendAction(HideKeyboardAction.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return ((MessageComposeFragment) $receiver).requireContext().getDrawable(2131231101);
            default:
                ForwardingRequestSet forwardingRequestSet = (ForwardingRequestSet) $receiver;
                // Returns a one-element immutable list whose single retry event carries the
                // request's expiry, email, id and status, in that order.
                return Collections.singletonList(new ChatEvent.RetryEvent(forwardingRequestSet.requestExpiresAt, forwardingRequestSet.email, forwardingRequestSet.requestId, forwardingRequestSet.requestStatus));
        }
    }
}
