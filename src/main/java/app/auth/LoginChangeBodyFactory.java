/*
 * invoke() picks by caseId among JSON adapter builders (cases 0 to 2), a drawable lookup from a
 * compose fragment (case 3) and, for any other caseId, the conversion of a DraftCreated change
 * into chat events. That conversion needs a fully populated change. threadId must always be
 * non-null, and on the new-draft path the message content and the thread message count must be
 * non-null too. A missing value throws IllegalStateException with the change in its message. A
 * draft without a previous id becomes one EnvelopeView. A draft that replaces an older id becomes
 * an id-changed event followed by a title-changed event.
 */
package app.auth;

import java.util.Collections;
import java.util.List;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;
import net.calrarex.mail.data.rest.authorization.entity.LoginBodyJsonAdapter;
import net.calrarex.mail.data.rest.selvotix.entity.UrlClickBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.identity.IdentityDeleteBodyJsonAdapter;

import app.compose.MessageComposeFragment;
import app.draft.DraftCreated;
import app.factory3.MailRestApi;
import app.mail.data.DataMessageBriefId;
import app.mail.data.MessageContent;
import chunk.ChatEvent;
import selvotix.UrlProxyClient;

public final class LoginChangeBodyFactory
implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled lambda bodies c() runs.
    public final int caseId;
    public final Object captured;

    public LoginChangeBodyFactory(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                return new LoginBodyJsonAdapter(((AuthRestClient)this.captured).jsonCodec);
            }
            case 1: {
                return new UrlClickBodyJsonAdapter(((UrlProxyClient)this.captured).configuration);
            }
            case 2: {
                return new IdentityDeleteBodyJsonAdapter(((MailRestApi)this.captured).client);
            }
            case 3: {
                // requireContext() throws IllegalStateException when the fragment is not attached,
                // so this case can only succeed while it is attached.
                return ((MessageComposeFragment)this.captured).requireContext().getDrawable(2131231100);
            }
            default: {
                DraftCreated draftCreated = (DraftCreated)this.captured;
                Long threadId = draftCreated.threadId;
                // A missing threadId is an error. A stored -1, by contrast, is a valid value and
                // is converted to null just below.
                if (threadId == null) {
                    String message = ("Change must be extended before accessing modify list: " + draftCreated).toString();
                    throw new IllegalStateException(message);
                }
                // -1 marks a draft without a thread
                if (threadId.longValue() == -1L) {
                    threadId = null;
                }
                MessageContent messageStaticData = draftCreated.messageStaticData;
                Long oldDraftId = draftCreated.oldDraftId;
                List list;
                // A null oldDraftId means the draft is new, so a full envelope is built. Otherwise
                // only the id change and the title change are reported.
                if (oldDraftId == null) {
                    // This path reads contentId from a Reference2, so any other MessageContent
                    // variant fails with "Check failed.".
                    if (!(messageStaticData instanceof MessageContent.Reference2)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    app.mail.MessageContent messageContent = draftCreated.messageContent;
                    if (messageContent == null) {
                        String message = ("Change must be extended before accessing modify list: " + draftCreated).toString();
                        throw new IllegalStateException(message);
                    }
                    // threadMessageCount is checked separately, so each missing field produces the
                    // same message, which names the whole change.
                    Long threadMessageCount = draftCreated.threadMessageCount;
                    if (threadMessageCount == null) {
                        String message = ("Change must be extended before accessing modify list: " + draftCreated).toString();
                        throw new IllegalStateException(message);
                    }
                    long contentId = ((MessageContent.Reference2)messageStaticData).contentId;
                    DataMessageBriefId dataMessageBriefId = new DataMessageBriefId(contentId);
                    // Null recipient lists are replaced with kotlin.collections.EmptyList.INSTANCE, so EnvelopeView never
                    // receives null for from, to, copy, hidden copy or reply. attachmentList is
                    // passed through as is.
                    kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                    List<MessageAddress> fromList = messageContent.fromList;
                    List from = fromList == null ? emptyList : fromList;
                    List<MessageAddress> toList = messageContent.toList;
                    List to = toList == null ? emptyList : toList;
                    List<MessageAddress> copyToList = messageContent.copyToList;
                    List copyTo = copyToList == null ? emptyList : copyToList;
                    List<MessageAddress> hiddenCopyToList = messageContent.hiddenCopyToList;
                    List hiddenCopyTo = hiddenCopyToList == null ? emptyList : hiddenCopyToList;
                    List<MessageAddress> replyToList = messageContent.replyToList;
                    List replyTo = replyToList == null ? emptyList : replyToList;
                    // Every newly created envelope gets an empty map as its final argument.
                    java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
                    long draftCtime = draftCreated.draftCtime;
                    // The same creation time is passed twice: once as a primitive and once boxed
                    // as the nullable ctime argument.
                    Long ctime = draftCtime;
                    // Unboxes threadMessageCount, which the check above has already shown to be
                    // non-null.
                    long messageCount = threadMessageCount;
                    String subject = messageContent.subject;
                    String snippet = messageContent.snippet;
                    long draftId = draftCreated.draftId;
                    int draftFlags = draftCreated.draftFlags;
                    byte draftIcon = draftCreated.draftIcon;
                    String webviewBody = messageContent.webviewBody;
                    List<Attachment> attachmentList = messageContent.attachmentList;
                    // The second argument is the constant 10002L and the boolean argument is false
                    // for every envelope built here. The brief id comes from the Reference2
                    // contentId.
                    list = Collections.singletonList(new ChatEvent.EnvelopeView(draftId, 10002L, draftCtime, draftFlags, draftIcon, ctime, threadId, messageCount, false, dataMessageBriefId, subject, snippet, webviewBody, from, to, copyTo, hiddenCopyTo, replyTo, attachmentList, emptyMap));
                } else {
                    // The replacement path rejects static data that is not a Reference2 as well,
                    // so both paths share that precondition.
                    if (!(messageStaticData instanceof MessageContent.Reference2)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    long previousDraftId = oldDraftId;
                    long draftId = draftCreated.draftId;
                    // Reports that the old draft id has become draftId. For example, an oldDraftId
                    // of 5 and a draftId of 9 give ChatIdChangedEvent(5, 9).
                    ChatEvent.ChatIdChangedEvent chatIdChangedEvent = new ChatEvent.ChatIdChangedEvent(previousDraftId, draftId);
                    Long oldThreadId = draftCreated.oldThreadId;
                    // areEqual handles nulls. A stored thread id of -1 is mapped to null, and
                    // compared with a null oldThreadId it counts as unchanged, giving
                    // threadChanged false.
                    boolean threadChanged = !kotlin.jvm.internal.Intrinsics.areEqual(threadId, oldThreadId);
                    Long currentThreadId = threadId;
                    // When the kotlin.jvm.internal.Intrinsics.areEqual check fails, this takes the mapped threadId, so a stored
                    // -1 is passed as null.
                    Long newThreadId = !kotlin.jvm.internal.Intrinsics.areEqual(threadId, oldThreadId) ? currentThreadId : null;
                    long draftCtime = draftCreated.draftCtime;
                    Long ctime = draftCtime;
                    // The creation time and the modification time are both set to the draft
                    // creation time.
                    Long mtime = draftCtime;
                    long changedDraftId = draftCreated.draftId;
                    // The id-changed event comes first in the two-element list, followed by the
                    // title change keyed by the new draft id. The remaining arguments are null or
                    // false.
                    list = kotlin.collections.CollectionsKt.listOf(new ChatEvent[]{chatIdChangedEvent,
                            new ChatEvent.ChatTitleChangedEvent(changedDraftId, ctime, mtime, threadChanged, newThreadId, null, null, null, null, null, false, null, null, null, null, null)});
                }
                return list;
            }
        }
    }
}
