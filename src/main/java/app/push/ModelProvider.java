/*
 * A deferred factory that switches on a kind code. Depending on the kind, invoke returns the
 * source itself as PushSettingsData, builds a JSON adapter from the source's codec or client,
 * builds an analytics screen for the pinned-messages sheet or a list adapter for the filter-apply
 * fragment, or wraps a filter move in a one-element event list. The source is cast to the branch's
 * type on each invoke, so a wrong pairing fails only at that point.
 */
package app.push;

import app.analytics2.GenericAnalyticsScreenKey;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import app.auth.AuthRestClient;

import app.db.KeyValueBinder;

import app.draft.DeliveryFilterMoved;

import app.factory3.MailRestApi;

import app.list.EventListAdapter;

import app.settings.folderfilter.SettingsFilterApplyFragment;

import chunk.ChatEvent;

import kotlin.jvm.functions.Function0;

import pinnedmessages.PinnedMessagesBottomSheet;

import upload.ChunkUploadClient;

import java.util.Collections;

import net.calrarex.mail.data.model.PushSettingsData;
import net.calrarex.mail.data.rest.authorization.entity.RetrieveLogoutReasonBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterAddBodyJsonAdapter;
import net.calrarex.mail.data.file.upload.entity.UploadRemoveBodyJsonAdapter;

public final class ModelProvider implements Function0 {
    /**
     * Values 0 to 5 pick the numbered branches. Any other value goes to default, which expects a
     * DeliveryFilterMoved source.
     */
    public final int kind;
    public final Object source;

    public ModelProvider(int i, Object obj2) {
        this.kind = i;
        this.source = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This branch only casts and returns the same object, so this kind works as a
                // constant supplier.
                return (PushSettingsData) source;
            case 1:
                return new RetrieveLogoutReasonBodyJsonAdapter(((AuthRestClient) source).jsonCodec);
            case 2:
                return new FilterAddBodyJsonAdapter(((MailRestApi) source).client);
            case 3:
                // Reads the long account_id argument. Bundle.getLong returns 0 when the key is
                // absent.
                SelectionState selection = new SelectionState.Account2(((PinnedMessagesBottomSheet) source).requireArguments().getLong("account_id"));
                return new AnalyticsScreen(selection, new GenericAnalyticsScreenKey(Collections.singletonList("pinned_messages")));
            case 4:
                return new UploadRemoveBodyJsonAdapter(((ChunkUploadClient) source).httpClient);
            case 5:
                KeyValueBinder settingsFilterApplyPeriod1 = new KeyValueBinder(1, (SettingsFilterApplyFragment) source);
                return new EventListAdapter(settingsFilterApplyPeriod1, null, null, null, null, null, null, null, null, 510);
            default:
                DeliveryFilterMoved model = (DeliveryFilterMoved) source;
                // Collections.singletonList returns an immutable one-element list, so a receiver
                // cannot add events to it.
                return Collections.singletonList(new ChatEvent.FilterMovedEvent(model.filterId, model.filterPosition));
        }
    }
}
