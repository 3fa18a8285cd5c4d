/*
 * Lazily yields one of four results picked by the class id given at construction, casting the
 * stored value to the type its branch needs. Ids 0 and 1 build a JSON adapter from a MailRestApi's
 * client or load a font from a Context. Id 2 clears two fields of a MessageMoveBody when either is
 * set. Any other id turns a SearchHistoryUpdated into a one-item event list.
 */
package app.factory3;

import android.content.Context;

import java.util.Collections;

import app.draft.SearchHistoryUpdated;
import chunk.ChatEvent;
import net.calrarex.mail.data.rest.mail.entity.config.ConfigSetBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.message.MessageMoveBody;
import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;

public final class ConfigSetFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public ConfigSetFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // A value of the wrong type for the id fails with ClassCastException at the cast, before
        // any work is done.
        switch ($r8$classId) {
            case 0: {
                return new ConfigSetBodyJsonAdapter(((MailRestApi) value).client);
            }
            case 1: {
                AbstractMessageItemView.DefaultBackgroundDelegate defaultBackgroundDelegate = AbstractMessageItemView.defaultBackgroundDelegate;
                Context context = (Context) value;
                return androidx.core.content.res.ResourcesCompat.getFont(context, 2131296265);
            }
            case 2: {
                MessageMoveBody messageMoveBody = (MessageMoveBody) value;
                // A copy with null in two fields is made only when expectedRevision or
                // expectModification is set. It keeps revisionMarker, folder and messageList.
                return messageMoveBody.expectedRevision != null || messageMoveBody.getExpectModification() != null
                        ? messageMoveBody.copy(null, messageMoveBody.revisionMarker, null, messageMoveBody.folder,
                                messageMoveBody.messageList)
                        : messageMoveBody;
            }
            // Ids 3 and above all land here.
            default: {
                SearchHistoryUpdated change = (SearchHistoryUpdated) value;
                // Always returns a one-element list carrying itemId and lastUsedAt.
                return Collections.singletonList(new ChatEvent.SearchUpdateEvent(change.itemId, change.lastUsedAt));
            }
        }
    }
}
