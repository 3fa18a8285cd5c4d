/*
 * Packs eight unrelated no-argument actions into one Function0. The constructor stores a case
 * number and a target object, and invoke casts the target to the type that case needs and returns
 * its result. The language settings fragment uses case 0 as the factory for its lazily built list
 * adapter. Other cases build JSON adapters, return a request body as is or as a copy, load a
 * drawable, send a back event to the compose screen, or turn a MessagesIconChanged change into a
 * list of ChatEvent.DraftView events. Nothing runs until invoke is called, and each call works
 * from the stored target again.
 */
package app.settings.language;

import android.content.Context;

import app.factory3.MailRestApi;

import kotlin.Unit;

import app.draft.MessagesIconChanged;

import chunk.ChatEvent;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;

import kotlin.collections.MapsKt;

import app.mail.handler.ActionDispatcher;

import java.util.ArrayList;
import java.util.Map;

import app.list.EventListAdapter;

import app.mail.data.DataMessageBriefId;
import app.mail.data.MessageDynamicData;

import net.calrarex.mail.data.rest.mail.entity.folder.FolderRenameBody;
import net.calrarex.mail.data.rest.mail.entity.identity.IdentityConfirmBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.message.MessageChangeFlagsBody;
import net.calrarex.mail.data.rest.push.entity.SubscribeAndroidBodyJsonAdapter;
import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;

import push.PushSubscriptionService;

public final class ChangeBodyProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; 0 to 6 each have their own case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int caseId;
    /**
     * Its runtime type must match the chosen case, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;

    public ChangeBodyProvider(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 0:
                SettingsLanguageFragment fragment = (SettingsLanguageFragment) obj;
                // Builds the list adapter with an ActionDispatcher bound to the fragment; the
                // trailing 510 goes with the eight nulls passed before it.
                return new EventListAdapter(new ActionDispatcher(1, fragment), null, null, null, null, null, null, null, null, 510);
            case 1:
                MailRestApi restApi = (MailRestApi) obj;
                return new IdentityConfirmBodyJsonAdapter(restApi.client);
            case 2:
                FolderRenameBody value = (FolderRenameBody) obj;
                // Returns the same body when both expectedRevision and expectModification are
                // null; otherwise it builds a copy with null in the first and third arguments and
                // carries over revisionMarker, id and name.
                return (value.expectedRevision == null && value.expectModification == null) ? value : value.copy(null, value.revisionMarker, null, value.id, value.name);
            case 3:
                AbstractMessageItemView.Companion companion = AbstractMessageItemView.Companion;
                return ((Context) obj).getDrawable(2131230919);
            case 4:
                MessageChangeFlagsBody flagsBody = (MessageChangeFlagsBody) obj;
                // Same rule as case 2: returns the body unchanged when both values are null, else
                // a copy that carries over revisionMarker, flags, mask and messageList.
                return (flagsBody.expectedRevision == null && flagsBody.getExpectModification() == null) ? flagsBody : flagsBody.copy(null, flagsBody.revisionMarker, null, flagsBody.flags, flagsBody.mask, flagsBody.messageList);
            case 5:
                PushSubscriptionService subscriptionService = (PushSubscriptionService) obj;
                return new SubscribeAndroidBodyJsonAdapter(subscriptionService.converter);
            case 6:
                MessageComposeFragment composeFragment = (MessageComposeFragment) obj;
                // Forwards the back click to the compose screen and returns Unit, so this case
                // still yields a value like the others.
                composeFragment.sendAction(ComposeEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                MessagesIconChanged change = (MessagesIconChanged) obj;
                Map<Long, MessageDynamicData> dynamicDataMap = change.messageDynamicDataMap;
                // All three maps must be filled before this runs; the first null one ends the call
                // with IllegalStateException, and no event is built.
                if (dynamicDataMap == null) {
                    throw new IllegalStateException("Change must be extended before accessing modify list".toString());
                }
                Map contentIdMap = change.messageContentIdMap;
                if (contentIdMap == null) {
                    throw new IllegalStateException("Change must be extended before accessing modify list".toString());
                }
                Map messageCountMap = change.threadIdMessageCountMap;
                if (messageCountMap == null) {
                    throw new IllegalStateException("Change must be extended before accessing modify list".toString());
                }
                // Sized to the number of messages, since each entry yields exactly one DraftView.
                ArrayList arrayList = new ArrayList(dynamicDataMap.size());
                for (Map.Entry<Long, MessageDynamicData> entry : dynamicDataMap.entrySet()) {
                    long longValue = entry.getKey().longValue();
                    MessageDynamicData dynamicData = entry.getValue();
                    long folderId = dynamicData.folderId;
                    Long threadId = dynamicData.threadId;
                    // The thread count comes from messageCountMap only when the message has a
                    // thread id, otherwise it is 1; for example, thread id 7 with {7=3} gives 3.
                    // MapsKt.getValue throws NoSuchElementException for a missing key, so
                    // messageCountMap must hold every thread id and contentIdMap every message id.
                    arrayList.add(new ChatEvent.DraftView(longValue, dynamicData.flags, dynamicData.icon, change.newIcon, folderId, dynamicData.ctime, dynamicData.mtime, threadId, threadId != null ? ((Number) MapsKt.getValue(messageCountMap, Long.valueOf(threadId.longValue()))).longValue() : 1L, dynamicData.regularAttachmentCount, new DataMessageBriefId(((Number) MapsKt.getValue(contentIdMap, Long.valueOf(longValue))).longValue())));
                }
                return arrayList;
        }
    }
}
