/*
 * Returns one of four results picked by class id on invoke, casting value to match: a folder-add
 * JSON adapter, a color from a Context, an EventListAdapter wired to a SecuritySettingsFragment,
 * or a single EnvelopeView event built from a MessageAddedChange. The last branch needs a complete
 * change, with thread id, content, file categories, thread size and a Reference2 content reference
 * all present.
 */
package app.factory3;

import android.content.Context;

import app.attachments2.FileCategory;
import app.draft.MessageAddedChange;
import app.list.EventListAdapter;
import app.mail.MessageContent;
import app.mail.data.DataMessageBriefId;
import app.mail.handler.DbActionFunction;
import chunk.ChatEvent;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderAddBodyJsonAdapter;
import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;
import settings.security.SecuritySettingsFragment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SyncItemFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public SyncItemFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0: {
                return new FolderAddBodyJsonAdapter(((MailRestApi) value).client);
            }
            case 1: {
                AbstractMessageItemView.DefaultBackgroundDelegate delegate = AbstractMessageItemView.defaultBackgroundDelegate;
                return androidx.core.content.ContextCompat.getColor((Context) value, 2131100458);
            }
            case 2: {
                SecuritySettingsFragment fragment = (SecuritySettingsFragment) value;
                // The fragment is wrapped in a DbActionFunction and handed to the adapter as its
                // first argument; the other object arguments are null.
                DbActionFunction action = new DbActionFunction(6, fragment);
                return new EventListAdapter(action, null, null, null, null, null, null, null, null, 510);
            }
            default: {
                MessageAddedChange change = (MessageAddedChange) value;
                Long threadId = change.threadId;
                // Each required field is checked in turn, and the first missing one throws
                // IllegalStateException, so a partly filled change never yields an event.
                if (threadId == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                MessageContent content = change.content;
                if (content == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                if (change.fileCategories == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                Long threadSize = change.threadSize;
                if (threadSize == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                app.mail.data.MessageContent contentRef = change.contentRef;
                // Any other content reference kind fails the check, including null, since
                // instanceof is false for null.
                if (!(contentRef instanceof app.mail.data.MessageContent.Reference2)) {
                    throw new IllegalStateException("Check failed.");
                }
                long contentId = ((app.mail.data.MessageContent.Reference2) contentRef).contentId;
                DataMessageBriefId briefId = new DataMessageBriefId(contentId);
                // -1 marks a message without a thread
                Long threadIdOrNull = threadId.longValue() == -1L ? null : threadId;
                // Missing address lists become the shared empty list, so the event never gets null
                // for from, to, cc, bcc or replyTo; attachments, subject, snippet and webviewBody
                // are passed on as read.
                kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                List<MessageAddress> from = content.from;
                List fromOrEmpty = from == null ? emptyList : from;
                List<MessageAddress> to = content.to;
                List toOrEmpty = to == null ? emptyList : to;
                List<MessageAddress> cc = content.cc;
                List ccOrEmpty = cc == null ? emptyList : cc;
                List<MessageAddress> bcc = content.bcc;
                List bccOrEmpty = bcc == null ? emptyList : bcc;
                List<MessageAddress> replyTo = content.replyTo;
                List replyToOrEmpty = replyTo == null ? emptyList : replyTo;
                long date = change.date;
                // date is passed twice, once as a primitive and once boxed.
                Long dateBoxed = date;
                // Unboxing here cannot fail because threadSize was checked above.
                long threadSizeValue = threadSize;
                String webviewBody = content.webviewBody;
                List<Attachment> attachments = content.attachments;
                long messageId = change.messageId;
                long folderId = change.folderId;
                int flags = change.flags;
                byte priority = change.priority;
                boolean seen = change.seen;
                String subject = content.subject;
                String snippet = content.snippet;
                Map<Long, FileCategory> fileCategories = change.fileCategories;
                // The event gets threadIdOrNull, so a -1 thread id reaches it as null while the
                // thread size is passed unchanged.
                return Collections.singletonList(new ChatEvent.EnvelopeView(messageId, folderId, date, flags, priority,
                        dateBoxed, threadIdOrNull, threadSizeValue, seen, briefId, subject, snippet, webviewBody,
                        fromOrEmpty, toOrEmpty, ccOrEmpty, bccOrEmpty, replyToOrEmpty, attachments, fileCategories));
            }
        }
    }
}
