/*
 * Returns one of five results chosen by the class id on each invoke, casting value to the type its
 * branch needs. The results are a JSON adapter for the message list body or for error entities, a
 * font from a Context, a MessageMakeUnreadBody with two fields cleared when one is set, or a list
 * of removal entries for deleted search history items.
 */
package app.factory3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.draft.SearchHistoryRemoved;
import chunk.ChatEvent;
import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.message.MessageListAllBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.message.MessageMakeUnreadBody;
import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;
import push.PushSubscriptionService;

public final class MessageListAllFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public MessageListAllFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object obj = this.value;
        switch ($r8$classId) {
            case 0:
                return new MessageListAllBodyJsonAdapter(((MailRestApi) obj).client);
            case 1: {
                AbstractMessageItemView.DefaultBackgroundDelegate defaultBackgroundDelegate = AbstractMessageItemView.defaultBackgroundDelegate;
                return androidx.core.content.res.ResourcesCompat.getFont((Context) obj, 2131296262);
            }
            case 2: {
                MessageMakeUnreadBody messageMakeUnreadBody = (MessageMakeUnreadBody) obj;
                // A copy with null in two fields is made only when expectedRevision or
                // expectModification is set. It keeps revisionMarker and messageList.
                if (messageMakeUnreadBody.expectedRevision != null || messageMakeUnreadBody.getExpectModification() != null) {
                    List<String> messages = messageMakeUnreadBody.messageList;
                    messageMakeUnreadBody = messageMakeUnreadBody.copy(null, messageMakeUnreadBody.revisionMarker, null, messages);
                }
                // When neither field is set this is the caller's own body, unchanged.
                return messageMakeUnreadBody;
            }
            case 3:
                // The error adapter is built from the push service's converter, not from a
                // MailRestApi client.
                return new ErrorEntityJsonAdapter(((PushSubscriptionService) obj).converter);
            default: {
                Iterable entryIds = ((SearchHistoryRemoved) obj).itemIdList;
                // collectionSizeOrDefault uses the real size when itemIdList is a Collection and
                // 10 otherwise, only as initial capacity. An empty id list gives an empty result,
                // and each id maps to one SearchRemovedEntry in iteration order.
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entryIds, 10));
                for (String entryId : (Iterable<String>) entryIds) {
                    list.add(new ChatEvent.SearchRemovedEntry(entryId));
                }
                return list;
            }
        }
    }
}
