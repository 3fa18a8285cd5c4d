/*
 * Produces, on invoke, one of five results selected by the class id, with the stored value cast to
 * that branch's type. It builds JSON adapters, loads a font whose resource depends on the running
 * SDK, clears two fields of a MessageMakeSeenBody when one is set, and maps a SearchHistoryAdded
 * into a single search event.
 */
package app.factory3;

import android.content.Context;
import android.os.Build;

import java.util.Collections;
import java.util.List;

import app.compose.ComposeEvent;
import app.draft.SearchHistoryAdded;
import app.ui.widget.DelayedEmitter;
import chunk.ChatEvent;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderSetPositionBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.message.MessageMakeSeenBody;
import net.calrarex.mail.data.rest.push.entity.RetrieveConfigurationEntityJsonAdapter;
import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;
import push.PushSubscriptionService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FolderSetPositionFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public FolderSetPositionFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0: {
                return new FolderSetPositionBodyJsonAdapter(((MailRestApi) value).client);
            }
            case 1: {
                AbstractMessageItemView.DefaultBackgroundDelegate delegate = AbstractMessageItemView.defaultBackgroundDelegate;
                // Devices above Android P (API 28) get the first font resource; API 28 and below
                // get the second.
                int fontId = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? 2131296256 : 2131296258;
                return androidx.core.content.res.ResourcesCompat.getFont((Context) value, fontId);
            }
            case 2: {
                MessageMakeSeenBody body = (MessageMakeSeenBody) value;
                // A copy with null in two fields is made only when expectedRevision or
                // expectModification is set. It keeps revisionMarker and messageList.
                if (body.expectedRevision != null || body.getExpectModification() != null) {
                    List<String> messages = body.messageList;
                    body = body.copy(null, body.revisionMarker, null, messages);
                }
                return body;
            }
            case 3: {
                com.squareup.moshi.Moshi converter = ((PushSubscriptionService) value).converter;
                return new RetrieveConfigurationEntityJsonAdapter(converter);
            }
            default: {
                // The change's fields are copied into locals only to pass them in the event
                // constructor's order.
                SearchHistoryAdded change = (SearchHistoryAdded) value;
                String previousEntryId = change.oldItemId;
                ChatEvent event;
                // A null oldItemId marks a new entry, so the full query, its filters and its
                // include and exclude folder lists go into a SearchRequestEvent. Otherwise only
                // the old and new item ids are sent as a SearchRequestUpdatedEvent, and every
                // other field is ignored.
                if (previousEntryId == null) {
                    List<Long> folderIds = change.folderIdIncludeList;
                    // labelIds holds folderIdExcludeList and is passed last, after folderIds from
                    // the include list, so the order of these two arguments matters.
                    List<Long> labelIds = change.folderIdExcludeList;
                    String entryId = change.itemId;
                    long createdAt = change.lastUsedAt;
                    String query = change.phrase;
                    String body = change.phraseBody;
                    String subject = change.phraseSubject;
                    String from = change.phraseSender;
                    String to = change.phraseRecipient;
                    String attachmentName = change.phraseAttachmentName;
                    Boolean hasAttachments = change.withAttachments;
                    // The local named flagged holds withIcon.
                    Boolean flagged = change.withIcon;
                    Boolean unread = change.unread;
                    Long dateFrom = change.timeSince;
                    Long dateTo = change.timeBefore;
                    event = new ChatEvent.SearchRequestEvent(entryId, createdAt, query, body, subject, from, to,
                            attachmentName, hasAttachments, flagged, unread, dateFrom, dateTo, folderIds, labelIds);
                } else {
                    String entryId = change.itemId;
                    event = new ChatEvent.SearchRequestUpdatedEvent(previousEntryId, entryId);
                }
                // Either branch yields a one-element list.
                return Collections.singletonList(event);
            }
        }
    }
}
