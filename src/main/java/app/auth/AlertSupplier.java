/*
 * Dispatches on the id fixed at construction to one of six lazy factories, casting the stored
 * receiver to the type that branch needs. Results include two JSON adapters, a list adapter built
 * over a message-actions fragment and the preload API's folder listing. The remaining branches
 * give a boolean setting for snippet display, or a one-element event list for a renamed identity.
 */
package app.auth;

import attachments.AttachmentFragment;
import app.database.StatementBinder;
import app.draft.IdentityNameUpdated;
import app.factory3.MailRestApi;
import app.identity.IdentityRepository;
import app.identity.IdentityRepositoryImpl;
import app.identity.IdentityRepositoryImpl.IdentityRepositoryCallback;
import app.list.EventListAdapter;
import app.setting.Setting;
import app.settings.MessageActionsFragment;
import kotlin.Unit;
import chunk.ChatEvent;
import preload.DataPreload;
import kotlin.jvm.functions.Function0;

import java.util.Collections;

import net.calrarex.mail.data.rest.authorization.entity.CheckAlertBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryAddEntityJsonAdapter;

public final class AlertSupplier implements Function0<Object> {
    public final Object $receiver;
    public final int $id;

    public AlertSupplier(int id, Object receiver) {
        $id = id;
        $receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke()
    {
        // Ids outside 0 to 4 build a name-update event.
        switch ($id)
        {
            case 0:
                return new CheckAlertBodyJsonAdapter(((AuthRestClient) $receiver).jsonCodec);
            case 1:
                return new EventListAdapter(new StatementBinder(1, (MessageActionsFragment) $receiver), null, null, null, null, null, null, null, null, 510);
            case 2:
                return new SearchHistoryAddEntityJsonAdapter(((MailRestApi) $receiver).client);
            case 3:
                return ((DataPreload) $receiver).mailApi.listFolders();
            case 4:
                // Binds the setting to the callback now held in addFlow, under
                // IMN_DISPLAY_SNIPPET, with true as its last constructor argument.
                IdentityRepositoryCallback callback = ((IdentityRepositoryImpl) $receiver).addFlow.getValue();
                IdentityRepository.SettingKey key = IdentityRepository.SettingKey.IMN_DISPLAY_SNIPPET;
                return new Setting.BooleanSetting<>(key, callback, true);
            default:
                IdentityNameUpdated identityNameUpdated = (IdentityNameUpdated) $receiver;
                // Only the name changes here, so the third event field is null, while the
                // unchanged email identifies which identity was renamed.
                return Collections.singletonList(new ChatEvent.IdentityUpdated(identityNameUpdated.identityEmail, identityNameUpdated.newIdentityName, null));
        }
    }
}
