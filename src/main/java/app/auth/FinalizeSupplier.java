/*
 * Picks one of seven lazy factories by the id set at construction, casting the stored receiver to
 * what that branch needs. The branches build the LoginQaFinalize body and search-history JSON
 * adapters, return the preload API's filter list or make a subject-display boolean setting. Others
 * resolve a category color, wrap an attachments-fragment callback in a settings adapter, or turn
 * an identity confirmation into a one-element event list.
 */
package app.auth;

import app.attachments5.AttachmentsFragment;
import app.database.MessageRemovalCallback;
import app.draft.IdentityConfirmed;
import app.factory3.MailRestApi;
import app.identity.IdentityRepository;
import app.identity.IdentityRepositoryImpl;
import app.identity.IdentityRepositoryImpl.IdentityRepositoryCallback;
import app.setting.Setting;
import app.settings.adapter.SettingsAdapter;
import chunk.ChatEvent;
import net.calrarex.mail.R;
import preload.DataPreload;
import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.util.Collections;

import net.calrarex.mail.data.rest.authorization.entity.LoginQaFinalizeBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryAddBodyJsonAdapter;

public final class FinalizeSupplier implements Function0<Object> {
    public final Object $receiver;
    /**
     * Branch selector. Ids below 0 or above 5 fall to the default branch, which casts the receiver
     * to IdentityConfirmed.
     */
    public final int $id;

    public FinalizeSupplier(int id, Object receiver) {
        $id = id;
        $receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke()
    {
        switch ($id)
        {
            case 0:
                return new LoginQaFinalizeBodyJsonAdapter(((AuthRestClient) $receiver).jsonCodec);
            case 1:
                return new SearchHistoryAddBodyJsonAdapter(((MailRestApi) $receiver).client);
            case 2:
                return ((DataPreload) $receiver).mailApi.listFilters();
            case 3:
                // The setting is keyed by IMN_DISPLAY_SUBJECT and bound to the callback that
                // addFlow holds when invoke runs.
                IdentityRepositoryCallback callback = ((IdentityRepositoryImpl) $receiver).addFlow.getValue();
                IdentityRepository.SettingKey key = IdentityRepository.SettingKey.IMN_DISPLAY_SUBJECT;
                return new Setting.BooleanSetting<>(key, callback, true);
            case 4:
                AbstractMessageItemView.Companion companion = AbstractMessageItemView.Companion;
                return androidx.core.content.ContextCompat.getColor((Context) $receiver, R.color.settings_category);
            case 5:
                // The fragment is first wrapped in a callback, and the adapter receives that
                // callback rather than the fragment itself.
                MessageRemovalCallback messageRemovalCallback = new MessageRemovalCallback(3, (AttachmentsFragment) $receiver);
                return new SettingsAdapter(messageRemovalCallback);
            default:
                IdentityConfirmed identityConfirmed = (IdentityConfirmed) $receiver;
                // singletonList makes the result immutable, so callers cannot append further
                // events to it.
                return Collections.singletonList(new ChatEvent.IdentityConfirmed(identityConfirmed.identityEmail));
        }
    }
}
