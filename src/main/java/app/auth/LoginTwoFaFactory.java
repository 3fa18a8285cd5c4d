/*
 * invoke() dispatches on caseId to JSON adapter builders (cases 0 to 2), a settings list adapter
 * (case 3), a folder row color (case 4) and, for any other caseId, the conversion of a DraftSent
 * change into a ChatClearedEvent list. That conversion needs every optional field of the change.
 * If the icon, thread id, attachment count, content id, attachment category map or thread message
 * count is null, it returns an empty list instead of throwing.
 */
package app.auth;

import app.coroutine.ContextProvider;

import java.util.Collections;
import java.util.Map;

import net.calrarex.mail.data.rest.authorization.entity.LoginEntity_TwoFaRequiredJsonAdapter;
import net.calrarex.mail.data.rest.broker.entity.BrokerEndpointEntityJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterApplyBodyJsonAdapter;

import app.attachments2.FileCategory;
import app.broker.BrokerEndpointFetcher;
import app.database.MultiQueryFunction;
import app.draft.DraftSent;
import app.factory3.MailRestApi;
import folder.list.FolderViewHolder;
import app.list.EventListAdapter;
import app.mail.data.DataMessageBriefId;
import settings.data.SettingsDataKeepFragment;
import chunk.ChatEvent;

public final class LoginTwoFaFactory
implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled lambda bodies c() runs.
    public final int caseId;
    public final Object captured;

    public LoginTwoFaFactory(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                return new LoginEntity_TwoFaRequiredJsonAdapter(((AuthRestClient)this.captured).jsonCodec);
            }
            case 1: {
                return new BrokerEndpointEntityJsonAdapter(((BrokerEndpointFetcher)this.captured).httpClient);
            }
            case 2: {
                return new FilterApplyBodyJsonAdapter(((MailRestApi)this.captured).client);
            }
            case 3: {
                SettingsDataKeepFragment settingsDataKeepFragment = (SettingsDataKeepFragment)this.captured;
                // A new adapter is built on each call around a query function bound to the
                // captured fragment. All other adapter arguments are null, and the trailing int is
                // passed unchanged.
                MultiQueryFunction multiQueryFunction = new MultiQueryFunction(6, settingsDataKeepFragment);
                return new EventListAdapter(multiQueryFunction, null, null, null, null, null, null, null, null, 510);
            }
            case 4: {
                // Resolves the color against the Context obtained from the holder's binding and
                // boxes it as the result.
                return androidx.core.content.ContextCompat.getColor(ContextProvider.contextOf(((FolderViewHolder.FolderHolder)this.captured).binding), 2131099828);
            }
            default: {
                DraftSent draftSent = (DraftSent)this.captured;
                Byte icon = draftSent.icon;
                // Each nested check guards one nullable field, and failing any of them skips to
                // the empty-list return.
                if (icon != null) {
                    Long threadId = draftSent.threadId;
                    if (threadId != null) {
                        Long regularAttachmentCount = draftSent.regularAttachmentCount;
                        if (regularAttachmentCount != null) {
                            Long contentId = draftSent.contentId;
                            if (contentId != null && draftSent.regularAttachmentCategoryMap != null) {
                                Long threadMessageCount = draftSent.threadMessageCount;
                                if (threadMessageCount != null) {
                                    // User request results get 10000L for this argument and all
                                    // other changes get 10002L.
                                    long folderFlag = draftSent.isUserRequestResult() ? 10000L : 10002L;
                                    byte iconValue = icon;
                                    // A stored thread id of -1 is passed to the event as null.
                                    Long thread = threadId.longValue() == -1L ? null : threadId;
                                    // The event gets the thread message count minus one, so a
                                    // count of 3 yields 2.
                                    long previousMessageCount = threadMessageCount - 1L;
                                    long attachmentCount = regularAttachmentCount;
                                    long contentIdValue = contentId;
                                    DataMessageBriefId dataMessageBriefId = new DataMessageBriefId(contentIdValue);
                                    Map<Long, FileCategory> map = draftSent.regularAttachmentCategoryMap;
                                    long draftId = draftSent.draftId;
                                    // The draft id, folder value, fixed 4, icon, thread, counts,
                                    // category map and brief id go into one ChatClearedEvent
                                    // inside an immutable single-element list.
                                    return Collections.singletonList(new ChatEvent.ChatClearedEvent(draftId, folderFlag, 4, iconValue, thread, previousMessageCount,
                                            attachmentCount, map, dataMessageBriefId));
                                }
                            }
                        }
                    }
                }
                // EmptyList.INSTANCE is returned whenever a required field is missing, so callers
                // see no events rather than an exception.
                return kotlin.collections.EmptyList.INSTANCE;
            }
        }
    }
}
