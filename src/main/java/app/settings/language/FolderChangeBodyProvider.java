/*
 * Packs seven unrelated no-argument actions into one Function0, chosen by a stored case number and
 * applied to a stored target. The language settings fragment uses case 0 as its action bar
 * navigation listener. Other cases build JSON adapters, return a flags or icon request body as is
 * or as a copy, or load a drawable. The default case turns a MessagesMoved change into one
 * ChatEvent.MessageRemovedEvent per moved message. It first checks that four lookup maps are
 * present, then reads each message's folder, thread size, attachment categories and content id,
 * and gives it an id resolved through a MessageSelector built from the change.
 */
package app.settings.language;

import android.content.Context;

import app.factory3.MailRestApi;

import app.attachments2.FileCategory;

import kotlin.Unit;

import app.draft.MessagesMoved;

import chunk.ChatEvent;

import kotlin.collections.MapsKt;

import app.dynamic.MessageSelector;

import java.util.ArrayList;
import java.util.Map;

import account.lookup.ResolveIdKt;

import app.mail.data.DataMessageBriefId;
import app.mail.data.MessageDynamicData;

import net.calrarex.mail.data.rest.mail.entity.folder.FolderSetFlagsBody;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderSetFlagsBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.message.MessageChangeIconBody;
import net.calrarex.mail.data.rest.push.entity.SetConfigurationBodyJsonAdapter;
import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;

import push.PushSubscriptionService;

public final class FolderChangeBodyProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Any value outside 0 to 5 falls to the default branch, which expects a MessagesMoved target.
     */
    public final int caseId;
    /**
     * Must have the runtime type the chosen case casts to, or invoke throws ClassCastException.
     */
    public final Object target;

    public FolderChangeBodyProvider(int caseId, Object target) {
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
                // Sends BackClicked through the fragment's sendAction and returns Unit, as the
                // click listener expects.
                fragment.sendAction(SettingsLanguageIntent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                MailRestApi restApi = (MailRestApi) obj;
                return new FolderSetFlagsBodyJsonAdapter(restApi.client);
            case 2:
                FolderSetFlagsBody value = (FolderSetFlagsBody) obj;
                // Returns the body unchanged when both expectedRevision and expectModification are
                // null; otherwise it copies it with null in the first and third arguments and
                // keeps revisionMarker, id, flags and mask.
                return (value.expectedRevision == null && value.expectModification == null) ? value : value.copy(null, value.revisionMarker, null, value.id, value.flags, value.mask);
            case 3:
                AbstractMessageItemView.Companion companion = AbstractMessageItemView.Companion;
                return ((Context) obj).getDrawable(2131231002);
            case 4:
                MessageChangeIconBody iconBody = (MessageChangeIconBody) obj;
                // Same rule for the icon body: unchanged when both values are null, else a copy
                // keeping revisionMarker, icon and messageList.
                return (iconBody.expectedRevision == null && iconBody.getExpectModification() == null) ? iconBody : iconBody.copy(null, iconBody.revisionMarker, null, iconBody.icon, iconBody.messageList);
            case 5:
                PushSubscriptionService subscriptionService = (PushSubscriptionService) obj;
                return new SetConfigurationBodyJsonAdapter(subscriptionService.converter);
            default:
                MessagesMoved change = (MessagesMoved) obj;
                // All four maps must be present; the first null one ends the call with
                // IllegalStateException before any event is built.
                if (change.messageDynamicDataMap == null) {
                    throw new IllegalStateException("This change hasn't been extended before execution".toString());
                }
                Map contentIdMap = change.messageContentIdMap;
                if (contentIdMap == null) {
                    throw new IllegalStateException("This change hasn't been extended before execution".toString());
                }
                Map<Long, Map<Long, FileCategory>> categoryMap = change.messageAttachmentCategoryMap;
                if (categoryMap == null) {
                    throw new IllegalStateException("This change hasn't been extended before execution".toString());
                }
                Map messageCountMap = change.threadMessageCountMap;
                if (messageCountMap == null) {
                    throw new IllegalStateException("This change hasn't been extended before execution".toString());
                }
                // Built once per call and shared by every message's resolveId lookup below.
                MessageSelector messageSelector = selection.MessageSelectorsKt.messageSelector(change);
                Map<Long, MessageDynamicData> dynamicDataMap = change.messageDynamicDataMap;
                // Sized to the number of moved messages, one event per entry.
                ArrayList arrayList = new ArrayList(dynamicDataMap.size());
                for (Map.Entry<Long, MessageDynamicData> entry : dynamicDataMap.entrySet()) {
                    long longValue = entry.getKey().longValue();
                    MessageDynamicData messageDynamicData = entry.getValue();
                    long folderId = messageDynamicData.folderId;
                    Long resolveId = ResolveIdKt.resolveId(messageSelector, messageDynamicData);
                    Long threadId = messageDynamicData.threadId;
                    // A message without a thread counts as 1; otherwise the count is looked up,
                    // for example thread 12 with {12=5} gives 5. getValue throws
                    // NoSuchElementException if the thread id is missing from the map.
                    long messageCount = threadId != null ? ((Number) MapsKt.getValue(messageCountMap, Long.valueOf(threadId.longValue()))).longValue() : 1L;
                    Map attachmentCategories = categoryMap.get(Long.valueOf(longValue));
                    // A message with no category entry gets MapsKt.emptyMap(), so the event never receives
                    // null here.
                    if (attachmentCategories == null) {
                        attachmentCategories = kotlin.collections.MapsKt.emptyMap();
                    }
                    // change.folderId is passed alongside the message's own folderId. contentIdMap
                    // must hold every message id, or getValue throws.
                    arrayList.add(new ChatEvent.MessageRemovedEvent(longValue, folderId, change.folderId, messageDynamicData.ctime, messageDynamicData.flags, messageDynamicData.icon, resolveId, threadId, messageCount, messageDynamicData.regularAttachmentCount, attachmentCategories, new DataMessageBriefId(((Number) MapsKt.getValue(contentIdMap, Long.valueOf(longValue))).longValue())));
                }
                return arrayList;
        }
    }
}
