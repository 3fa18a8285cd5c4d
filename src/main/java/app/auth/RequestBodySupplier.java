/*
 * Routes invoke to one of ten lazy factories by the id fixed at construction, casting the shared
 * receiver to the type its branch expects. Besides two JSON adapters, the preload API's identity
 * and a divider color, it builds a notification-time setting. It also sends save, close or back
 * actions to fragments. It derives an analytics screen for filter settings, and wraps an added
 * identity in a one-element event list.
 */
package app.auth;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.attachments5.AttachmentsAction;
import app.attachments5.AttachmentsFragment;
import app.database.ResultMapper;
import app.draft.IdentityAdded;
import app.factory3.MailRestApi;
import app.identity.DataMailboxSettingsConstants;
import app.identity.IdentityRepository;
import app.identity.IdentityRepositoryImpl;
import app.identity.IdentityRepositoryImpl.IdentityRepositoryCallback;
import app.model2.TimeRange;
import app.setting.Setting;
import app.settings.SaveActionsIntent;
import app.settings.MessageActionsFragment;
import app.settings.translation.TranslationSettingsEvent;
import app.settings.translation.TranslationSettingsFragment;
import kotlin.Unit;
import chunk.ChatEvent;
import net.calrarex.mail.R;
import preload.PreloadMapper;
import preload.DataPreload;
import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;
import kotlin.jvm.functions.Function0;
import settings3.SettingsFragment;

import android.content.Context;
import android.os.BaseBundle;

import java.util.Collections;
import java.util.List;

import net.calrarex.mail.data.rest.authorization.entity.LoginTwoFaFinalizeBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryListEntityJsonAdapter;

public final class RequestBodySupplier implements Function0 {
    public final Object $receiver;
    /**
     * Branch selector. Any id other than 0 to 8 runs the default branch, which expects an
     * IdentityAdded receiver.
     */
    public final int $id;

    public RequestBodySupplier(int id, Object receiver) {
        $id = id;
        $receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke()
    {
        switch ($id)
        {
            case 0:
                return new LoginTwoFaFinalizeBodyJsonAdapter(((AuthRestClient) $receiver).jsonCodec);
            case 1:
                ((MessageActionsFragment) $receiver).sendAction(SaveActionsIntent.INSTANCE);
                // Action branches yield Unit because Function0 must return something; sending the
                // intent to the fragment is the real effect.
                return Unit.INSTANCE;
            case 2:
                return new SearchHistoryListEntityJsonAdapter(((MailRestApi) $receiver).client);
            case 3:
                return ((DataPreload) $receiver).mailApi.getIdentity();
            case 4:
                // Builds a generic setting keyed by NOTIFICATION_TIME and bound to the current
                // addFlow callback. It passes the default cache range plus the shared converter
                // and validator from DataMailboxSettingsConstants.
                IdentityRepositoryCallback notificationTime = ((IdentityRepositoryImpl) $receiver).addFlow.getValue();
                IdentityRepository.SettingKey key = IdentityRepository.SettingKey.NOTIFICATION_TIME;
                TimeRange range = DataMailboxSettingsConstants.defaultCacheRange;
                ResultMapper decoder = DataMailboxSettingsConstants.defaultConverter;
                PreloadMapper policy = DataMailboxSettingsConstants.defaultValidator;
                return new Setting.GenericSetting<>(key, notificationTime, range, decoder, policy);
            case 5:
                AbstractMessageItemView.Companion companion = AbstractMessageItemView.Companion;
                return androidx.core.content.ContextCompat.getColor((Context) $receiver, R.color.maillist_divider);
            case 6:
                ((AttachmentsFragment) $receiver).sendAction(AttachmentsAction.CloseClicked.instance);
                return Unit.INSTANCE;
            case 7:
                ((TranslationSettingsFragment) $receiver).sendAction(TranslationSettingsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                SelectionState.Selected selected = SelectionState.Selected.INSTANCE;
                // getArguments returns null for a fragment created without arguments, so the null
                // check below must come before containsKey.
                BaseBundle arguments = ((SettingsFragment) $receiver).getArguments();
                // An existing filter is passed in the arguments under "filter"
                List<String> screenKey = kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "filters",
                        arguments != null && arguments.containsKey("filter") ? "edit" : "create"});
                // The screen key is settings, filters, then edit or create. For example, arguments
                // holding a "filter" key give settings/filters/edit, while null arguments or
                // arguments without that key give settings/filters/create.
                return new AnalyticsScreen(selected, new GenericAnalyticsScreenKey(screenKey));
            default:
                IdentityAdded identityAdded = (IdentityAdded) $receiver;
                // Returns a one-element immutable list whose event takes the identity's name first
                // and its email second.
                return Collections.singletonList(new ChatEvent.IdentityAdded(identityAdded.identityName, identityAdded.identityEmail));
        }
    }
}
