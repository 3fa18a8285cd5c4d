/*
 * Updates a pending SytaBex request after an AttachAddedChange for the same draft. If the change
 * carries an old attachment id, that id is replaced with the new one in three places: the
 * request's static attachment list, its category map keys and, for inline attachments, its webview
 * body. A matching draft with no old attachment id drops the request and sets the result's
 * boolean. A request for a different draft is left untouched. The change is always passed through.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.AttachAddedChange;
import app.draft.Change;
import app.attachments2.FileCategory;
import app.mail.content.StaticAttachmentData;
import app.mail.content.StaticMessageContent;
import app.model2.IdChange;
import app.store.IndexStore;
import app.flow.chunk.TaskAwaiterKt;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Rewrites a pending send request of the same draft to the new id of an added attachment.
 */
public final class SytaBexReducer2 extends UserRequestMerger<AttachAddedChange, SytaBexUserRequest> {

    @Override
    public final MergeResult merge(
            Change requestChange,
            UserRequest newerRequest,
            IndexStore index
    ) {
        AttachAddedChange newAttachAdded = (AttachAddedChange) requestChange;
        SytaBexUserRequest attachmentRequest = (SytaBexUserRequest) newerRequest;
        SytaBexUserRequest.Arguments arguments = attachmentRequest.arguments;
        // Only a request for the same draft is affected.
        boolean needToCreateRequest = newAttachAdded.draftId == arguments.draftId;

        Long attachmentId = newAttachAdded.oldAttachmentId;
        ListWrapper<UserRequest> resultRequest;
        if (needToCreateRequest) {
            if (attachmentId != null) {

                // Whether the attachment is inline comes from TaskAwaiterKt.hasFlag on the
                // attachment flags with 1.
                boolean inline = TaskAwaiterKt.hasFlag(newAttachAdded.attachmentFlags, 1);

                StaticMessageContent staticMessageContent = arguments.staticMessageContent;
                long newId = newAttachAdded.attachmentId;
                if (staticMessageContent != null) {
                    String webviewBody = staticMessageContent.webviewBody;
                    // The body is rewritten through index.delegate only for inline attachments,
                    // and only when a body exists.
                    if (inline && webviewBody != null) {
                        List<IdChange> idChanges = Collections.singletonList(new IdChange(attachmentId, newId));
                        webviewBody = index.delegate.replaceIdInContent(arguments.draftId, webviewBody, idChanges);
                    }
                    // The attachment list is rebuilt in order: entries with the old id are copied
                    // with newId, and the others are kept.
                    List<StaticAttachmentData> attachmentDataList =
                            new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(staticMessageContent.attachmentDataList, 10));
                    for (StaticAttachmentData attachmentData : staticMessageContent.attachmentDataList) {
                        if (attachmentData.attachmentId == attachmentId) {
                            attachmentData = StaticAttachmentData.copy(
                                    attachmentData,
                                    newId,
                                    0,
                                    254
                            );
                        }
                        attachmentDataList.add(attachmentData);
                    }
                    staticMessageContent = StaticMessageContent.copy(
                            staticMessageContent,
                            0L,
                            webviewBody,
                            attachmentDataList,
                            55
                    );
                }

                Map<Long, FileCategory> categoryMap = arguments.regularAttachmentCategoryMap;
                Map<Long, FileCategory> attachmentCategoryList;
                if (categoryMap != null) {
                    attachmentCategoryList = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(categoryMap.size()));
                    // Keys are remapped from the old id to newId. If newId is already a key, the
                    // entry that comes later in iteration order overwrites the earlier one.
                    for (Map.Entry<Long, FileCategory> entry : categoryMap.entrySet()) {
                        long attachment = entry.getKey();
                        if (attachment == attachmentId) {
                            attachment = newId;
                        }
                        attachmentCategoryList.put(attachment, entry.getValue());
                    }
                } else {
                    attachmentCategoryList = null;
                }

                resultRequest = new ListWrapper.SingletonList<>(
                        SytaBexUserRequest.copyRequest(
                                attachmentRequest,
                                SytaBexUserRequest.Arguments.copyWithDefaults(
                                        arguments,
                                        0L,
                                        null,
                                        staticMessageContent,
                                        attachmentCategoryList,
                                        null,
                                        51
                                ),
                                7
                        )
                );
            } else {
                // Same draft but no old attachment id, so the request is dropped.
                resultRequest = new ListWrapper.EmptyList<>();
            }
        } else {
            resultRequest = new ListWrapper.SingletonList<>(attachmentRequest);
        }
        ListWrapper<AttachAddedChange> outputChange = new ListWrapper.SingletonList<>(
                newAttachAdded
        );
        // The boolean is true exactly when the request was dropped above.
        return new MergeResult(outputChange, resultRequest, needToCreateRequest && attachmentId == null);
    }

}
