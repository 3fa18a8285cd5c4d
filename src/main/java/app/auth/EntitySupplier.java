/*
 * Bundles seven lazy factories behind Function0, choosing one by the id given at construction and
 * casting the shared receiver to that branch's type. The branches build login-finalize and config
 * JSON adapters, return a value from the preload API or assemble a sender-display setting. Others
 * resolve a divider color, send a back click to a translation settings fragment, or wrap an email
 * change in an identity update event.
 */
package app.auth;

import app.draft.IdentityEmailUpdated;
import app.factory3.MailRestApi;
import app.identity.DataMailboxSettingsConstants;
import app.identity.NameProperty;
import app.identity.IdentityRepository;
import app.identity.IdentityRepositoryImpl;
import app.identity.IdentityRepositoryImpl.IdentityRepositoryCallback;
import app.model2.TimeRange;
import app.setting.Setting;
import app.settings2.SenderDisplaySetting;
import app.settings.translation.TranslationSettingsEvent;
import app.settings.translation.TranslationSettingsFragment;
import kotlin.Unit;
import chunk.ChatEvent;
import net.calrarex.mail.R;
import preload.DataPreload;
import preload.ValueMapper;
import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.util.Collections;

import net.calrarex.mail.data.rest.authorization.entity.LoginFinalizeEntityJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.config.ConfigGetEntityJsonAdapter;

public final class EntitySupplier implements Function0 {
    public final Object $receiver;
    /**
     * Chooses the branch. Values other than 0 to 5 run the default branch, which expects an
     * IdentityEmailUpdated receiver.
     */
    public final int $id;

    public EntitySupplier(int id, Object receiver) {
        $id = id;
        $receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke()
    {
        switch ($id)
        {
            case 0:
                return new LoginFinalizeEntityJsonAdapter(((AuthRestClient) $receiver).jsonCodec);
            case 1:
                return new ConfigGetEntityJsonAdapter(((MailRestApi) $receiver).client);
            case 2:
                return ((DataPreload) $receiver).mailApi.getNormemex();
            case 3:
                // Builds a generic setting keyed by IMN_DISPLAY_SENDER and bound to the current
                // addFlow callback. It passes SenderDisplaySetting.NAME, the nameAccessor and the
                // defaultPolicy from DataMailboxSettingsConstants as its further arguments.
                IdentityRepositoryCallback callback = ((IdentityRepositoryImpl) $receiver).addFlow.getValue();
                IdentityRepository.SettingKey key = IdentityRepository.SettingKey.IMN_DISPLAY_SENDER;
                TimeRange range = DataMailboxSettingsConstants.defaultCacheRange;
                SenderDisplaySetting defaultOption = SenderDisplaySetting.NAME;
                NameProperty caster = DataMailboxSettingsConstants.nameAccessor;
                ValueMapper policy = DataMailboxSettingsConstants.defaultPolicy;
                return new Setting.GenericSetting<>(key, callback, defaultOption, caster, policy);
            case 4:
                AbstractMessageItemView.Companion companion = AbstractMessageItemView.Companion;
                return androidx.core.content.ContextCompat.getColor((Context) $receiver, R.color.settings_divider);
            case 5:
                ((TranslationSettingsFragment) $receiver).sendAction(TranslationSettingsEvent.BackClicked.INSTANCE);
                // Returns Unit because invoke must yield a value; sending the event to the
                // fragment is the real effect.
                return Unit.INSTANCE;
            default:
                IdentityEmailUpdated identityEmailUpdated = (IdentityEmailUpdated) $receiver;
                // Only the email changes, so the name slot is null, the old email goes first and
                // the new email goes third.
                return Collections.singletonList(new ChatEvent.IdentityUpdated(identityEmailUpdated.identityEmail, null, identityEmailUpdated.newIdentityEmail));
        }
    }
}
