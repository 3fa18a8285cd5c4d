/*
 * invoke() selects by caseId among three JSON adapter builders, a color lookup for a folder list
 * row and, for any other caseId, the mapping of a DraftSaved change to one ChatTitleChangedEvent.
 * When the change has non-zero attributes and is not a user request result, the event carries only
 * the message fields whose flags are set in those attributes. Otherwise it carries just the change
 * time and the brief id. The detailed path requires populated messageContent and Reference2 static
 * data and throws IllegalStateException without them.
 */
package app.auth;

import app.coroutine.ContextProvider;

import java.util.Collections;
import java.util.List;

import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;
import net.calrarex.mail.data.rest.authorization.entity.LoginEntity_SuccessJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterRemoveBodyJsonAdapter;

import app.draft.DraftSaved;
import folder.list.FolderViewHolder;
import app.factory3.MailRestApi;
import app.mail.data.DataMessageBriefId;
import app.mail.data.FlagSet;
import app.mail.data.MessageContent;
import chunk.ChatEvent;
import selvotix.UrlProxyClient;

public final class LoginSuccessRemoveFactory
implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled lambda bodies c() runs.
    public final int caseId;
    public final Object captured;

    public LoginSuccessRemoveFactory(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                return new LoginEntity_SuccessJsonAdapter(((AuthRestClient)this.captured).jsonCodec);
            }
            case 1: {
                // Builds the same adapter type as the auth case but from the URL proxy client's
                // configuration.
                return new ErrorEntityJsonAdapter(((UrlProxyClient)this.captured).configuration);
            }
            case 2: {
                return new FilterRemoveBodyJsonAdapter(((MailRestApi)this.captured).client);
            }
            case 3: {
                // The Context is taken from the holder's binding through ContextProvider before
                // the color is resolved, and the color is boxed as the Integer result.
                return androidx.core.content.ContextCompat.getColor(ContextProvider.contextOf(((FolderViewHolder.FolderHolder)this.captured).binding), 2131100660);
            }
            default: {
                DraftSaved draftSaved = (DraftSaved)this.captured;
                int attributes = draftSaved.attributes;
                // Stays null and serves as the fallback for the hidden copy list below.
                List list = null;
                DataMessageBriefId briefId = null;
                long mtime = draftSaved.mtime;
                MessageContent messageStaticData = draftSaved.messageStaticData;
                List result;
                // Both conditions must hold for a detailed update. Attributes of 0, or a user
                // request result, fall through to the minimal event.
                if (attributes != 0 && !draftSaved.isUserRequestResult()) {
                    app.mail.MessageContent messageContent = draftSaved.messageContent;
                    // The detailed path needs the message content, so a missing one throws an
                    // error that names the change.
                    if (messageContent == null) {
                        String message = ("Change must be extended before accessing modify list: " + draftSaved).toString();
                        throw new IllegalStateException(message);
                    }
                    // Only a Reference2 supplies the contentId needed for the brief id. Any other
                    // variant fails with "Check failed.".
                    if (!(messageStaticData instanceof MessageContent.Reference2)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    long contentId = ((MessageContent.Reference2)messageStaticData).contentId;
                    DataMessageBriefId dataMessageBriefId = new DataMessageBriefId(contentId);
                    Long oldContentId = draftSaved.oldContentId;
                    // Without an oldContentId the old brief id equals the new one. For example,
                    // contentId 7 and no old id give 7 for both.
                    long previousContentId = oldContentId != null ? oldContentId.longValue() : contentId;
                    DataMessageBriefId oldBriefId = new DataMessageBriefId(previousContentId);
                    // Only the fields flagged in the mask are sent as changed
                    FlagSet fieldMask = new FlagSet(draftSaved.attributes);
                    // Each FlagSet flag gates one field: flagBit16 the subject, flagBit32 both
                    // snippet and webview body, and flagBit1, 2, 4 and 8 the from, to, copy and
                    // hidden copy lists. An unset flag leaves the field null.
                    String subject = fieldMask.flagBit16 ? messageContent.subject : null;
                    boolean textChanged = fieldMask.flagBit32;
                    String snippet = textChanged ? messageContent.snippet : null;
                    String webviewBody = textChanged ? messageContent.webviewBody : null;
                    List fromList = fieldMask.flagBit1 ? messageContent.fromList : null;
                    List toList = fieldMask.flagBit2 ? messageContent.toList : null;
                    List copyToList = fieldMask.flagBit4 ? messageContent.copyToList : null;
                    // list is null, so an unset flagBit8 also yields null.
                    List hiddenCopyToList = fieldMask.flagBit8 ? messageContent.hiddenCopyToList : list;
                    Long changeTime = mtime;
                    long draftId = draftSaved.draftId;
                    // The creation time is null and the change time is mtime. The thread arguments
                    // stay false and null, so only message content changes are reported.
                    result = Collections.singletonList(new ChatEvent.ChatTitleChangedEvent(draftId, null, changeTime, false, null, dataMessageBriefId, oldBriefId, subject, snippet, webviewBody,
                            false, fromList, toList, copyToList, hiddenCopyToList, null));
                } else {
                    // The minimal path accepts any static data type, and a non-Reference2 value
                    // leaves briefId null.
                    MessageContent.Reference2 reference;
                    if (messageStaticData instanceof MessageContent.Reference2) {
                        reference = (MessageContent.Reference2)messageStaticData;
                    } else {
                        reference = null;
                    }
                    if (reference != null) {
                        long contentId = reference.contentId;
                        briefId = new DataMessageBriefId(contentId);
                    }
                    Long changeTime = mtime;
                    long draftId = draftSaved.draftId;
                    // The same briefId, which may be null, is passed as both the new and the old
                    // brief id, and all content fields are null.
                    result = Collections.singletonList(new ChatEvent.ChatTitleChangedEvent(draftId, null, changeTime, false, null, briefId, briefId, null, null,
                            null, false, null, null, null, null, null));
                }
                return result;
            }
        }
    }
}
