/*
 * Packs five unrelated no-argument actions into one Function0, with classId choosing among them.
 * Case 0 builds a JSON adapter from a fetcher's Moshi. Cases 1 and 3 send a fixed action or event
 * to one of two screens. Case 2 builds a folder list adapter around a fragment. The last case
 * turns an attachment-flags change into a one-element event list. The caller fixes the case at
 * construction and must pass a target of the class that case casts to. A mismatch surfaces as
 * ClassCastException only when invoke runs, not when the runner is built.
 */
package app.poll2;

import com.squareup.moshi.Moshi;

import chunk.ChatEvent;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.compose.RecipientType;

import app.database.StatementAction2;

import app.settings4.DontNotifyAction;
import app.settings4.DontNotifyListFragment;

import app.draft.AttachFlagsChanged;

import folderlist.ItemAdapter;

import app.foldermove.FolderFragment;

import java.util.Collections;
import java.util.Map;

import app.mail.data.DataMessageBriefId;
import app.mail.data.MessageDynamicData;
import app.mail.data.MessageStaticCoreData;

import net.calrarex.mail.data.rest.poll.entity.PollEndpointEntityJsonAdapter;

public final class PollTaskRunner implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final Object target;

    public PollTaskRunner(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // A new adapter is built from the fetcher's Moshi field on every invoke, and none
                // is cached here.
                Moshi config = ((PollEndpointFetcher) this.target).config;
                return new PollEndpointEntityJsonAdapter(config);
            case 1:
                ((DontNotifyListFragment) this.target).sendAction(DontNotifyAction.INSTANCE);
                // Cases 1 and 3 act only for their side effect and return Unit so the Function0
                // still yields a value.
                return kotlin.Unit.INSTANCE;
            case 2:
                final FolderFragment folderFragment = (FolderFragment) this.target;
                // The fragment goes to StatementAction2 together with the constant 5, and that
                // object is the adapter's only argument.
                return new ItemAdapter(new StatementAction2(5, folderFragment));
            case 3:
                ((MessageComposeFragment) this.target).sendEvent(new ComposeEvent.RecipientBackspacePressed(RecipientType.CC));
                return kotlin.Unit.INSTANCE;
            default:
                // Reached for classId 4 and for any other value outside 0 to 3, including
                // negatives.
                AttachFlagsChanged attachFlagsChanged = (AttachFlagsChanged) this.target;
                Long contentId = attachFlagsChanged.messageContentId;
                // The event is built only when contentId, dynamic data, static core data, category
                // map and thread count are all non-null. If any of them is null, the branch falls
                // through to kotlin.collections.EmptyList.INSTANCE instead of returning a list.
                if (contentId != null) {
                    MessageDynamicData messageDynamicData = attachFlagsChanged.messageDynamicData;
                    if (messageDynamicData != null) {
                        MessageStaticCoreData messageStaticCoreData = attachFlagsChanged.messageStaticCoreData;
                        if (messageStaticCoreData != null) {
                            Map map = attachFlagsChanged.attachmentCategoryMap;
                            if (map != null) {
                                Long messageCount = attachFlagsChanged.threadMessageCount;
                                if (messageCount != null) {
                                    // Fields come from three places. The change itself supplies
                                    // the draft id, attachment ids, mask, flags and category map.
                                    // Its dynamic data supplies flags, folder, icon, ctime, mtime
                                    // and thread id. Its static core data supplies subject,
                                    // snippet, five address lists and attachments. The content id
                                    // is wrapped in DataMessageBriefId and the thread count is
                                    // unboxed.
                                    return Collections.singletonList(new ChatEvent.AttachmentFlagsChangedEvent(attachFlagsChanged.draftId, attachFlagsChanged.attachmentIdList, attachFlagsChanged.mask, attachFlagsChanged.flags, messageDynamicData.flags, messageDynamicData.folderId, messageDynamicData.icon, messageDynamicData.ctime, messageDynamicData.mtime, messageDynamicData.threadId, messageCount.longValue(), new DataMessageBriefId(contentId.longValue()), messageStaticCoreData.subject, messageStaticCoreData.snippet, messageStaticCoreData.fromList, messageStaticCoreData.toList, messageStaticCoreData.ccList, messageStaticCoreData.bccList, messageStaticCoreData.replyToList, messageStaticCoreData.attachmentList, attachFlagsChanged.attachmentCategoryMap));
                                }
                            }
                        }
                    }
                }
                // The shared empty list is returned instead of null, so callers can iterate the
                // result in every case.
                return kotlin.collections.EmptyList.INSTANCE;
        }
    }
}
