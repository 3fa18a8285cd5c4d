/*
 * Packs eight unrelated lazy factories into one Function0. The id fixed at construction picks the
 * branch that invoke runs, and the receiver stored with it must have the type that branch casts
 * to. The branches build JSON adapters from a codec or client, return a value from the preload
 * mail API, or create a notification boolean setting. Others resolve a list color, create a paint,
 * build a list adapter, or map removed identity emails to events. Nothing is cached, so each
 * invoke runs its branch again.
 */
package app.auth;

import android.content.Context;

import app.database.ThreadQueryAction;
import app.draft.IdentitiesRemoved;
import app.factory3.MailRestApi;
import highlight.HighlightOverlayView;
import app.identity.IdentityRepository;
import app.identity.IdentityRepositoryImpl;
import app.identity.IdentityRepositoryImpl.IdentityRepositoryCallback;
import app.list.EventListAdapter;
import app.setting.Setting;
import chunk.ChatEvent;
import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;
import kotlin.jvm.functions.Function0;
import settings.filter.move.SettingsFilterMoveFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.calrarex.mail.data.rest.authorization.entity.ConfirmTwoFaOtpErrorEntity_LimitReachedJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryListBodyJsonAdapter;
import preload.DataPreload;

public final class AdapterListSupplier implements Function0<Object> {
    /**
     * Object the selected branch works on. If its runtime type does not match the branch chosen by
     * $id, invoke throws ClassCastException.
     */
    public final Object $receiver;
    /**
     * Selects the branch in invoke. Any value other than 0 to 6 falls to the default branch, which
     * expects an IdentitiesRemoved receiver.
     */
    public final int $id;

    public AdapterListSupplier(int id, Object receiver) {
        $id = id;
        $receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke()
    {
        switch ($id)
        {
            case 0:
                return new ConfirmTwoFaOtpErrorEntity_LimitReachedJsonAdapter(((AuthRestClient) $receiver).jsonCodec);
            case 1:
                return new SearchHistoryListBodyJsonAdapter(((MailRestApi) $receiver).client);
            case 2:
                return ((DataPreload) $receiver).mailApi.getTelnoNor();
            case 3:
                // The setting is bound to the callback that addFlow holds at the moment invoke
                // runs, under the NOTIFICATION_ENABLED key.
                IdentityRepositoryCallback callback = ((IdentityRepositoryImpl) $receiver).addFlow.getValue();
                IdentityRepository.SettingKey key = IdentityRepository.SettingKey.NOTIFICATION_ENABLED;
                return new Setting.BooleanSetting<>(key, callback, true);
            case 4:
                AbstractMessageItemView.Companion companion = AbstractMessageItemView.Companion;
                return androidx.core.content.ContextCompat.getColor((Context) $receiver, R.color.maillist_item);
            case 5:
                return HighlightOverlayView.createPaint((HighlightOverlayView) $receiver);
            case 6:
                return new EventListAdapter(new ThreadQueryAction(4, (SettingsFilterMoveFragment) $receiver), null, null, null, null, null, null, null, null, 510);
            default:
                IdentitiesRemoved identitiesRemoved = (IdentitiesRemoved) $receiver;
                Iterable<String> emails = identitiesRemoved.identityEmailList;
                // Presizes the list to the iterable's size when it is a collection and to 10
                // otherwise; for example, a list of three emails gives capacity 3.
                int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(emails, 10);
                List<ChatEvent.IdentityRemoved> destination = new ArrayList<>(capacity);
                Iterator<String> iterator = emails.iterator();
                // Each email becomes one IdentityRemoved event, in iteration order, so an empty
                // email list yields an empty result list.
                while (iterator.hasNext())
                {
                    String email = iterator.next();
                    destination.add(new ChatEvent.IdentityRemoved(email));
                }
                return destination;
        }
    }
}
