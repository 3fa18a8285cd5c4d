/*
 * Merges an attachment-flags change with a pending attachment-clone request for the same draft by
 * rebuilding the draft content that the request will produce. It reads the cloned id collection
 * and the stored position from the IndexStore and loads the content from that lower bound. It then
 * drops cloned attachments, applies the change's flag mask to matching ones, appends the cloned
 * attachment and recomputes the token index. The new content is indexed in the store, and the
 * request is rewritten to run from the lower bound to that content. The change itself passes
 * through unchanged.
 */
package app.mail.handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.flow.chunk.TaskAwaiter;
import app.draft.AttachFlagsChanged;
import app.draft.Change;
import app.mail.MessageContent;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;
import mail.modification.merge.MergeResults;

public final class AttachmentCloneHandler2 extends UserRequestMerger<AttachFlagsChanged, AttachmentCloneUserRequest> {
  public AttachmentCloneHandler2 () {
    super();
  }

  @Override
  public MergeResult merge(Change change, UserRequest requestParam,
      IndexStore store) {
    AttachFlagsChanged change2 = (AttachFlagsChanged) change;
    AttachmentCloneUserRequest request = (AttachmentCloneUserRequest) requestParam;
    AttachmentCloneUserRequest.Arguments arguments = request.arguments;
    long fileId = arguments.draftId;
    if (change2.draftId == fileId) {

      Map<Long, String> newTokenizedAttachmentMap;
      String newTokenizedAttachment;

      // Ids in this collection are removed both from the token map and from the attachment list
      // below.
      Collection cloned = store.getIds(change2.draftId);
      Long position = store.getPosition(change2.draftId);
      // A stored position takes precedence over the request's own fromContentId as the point the
      // content is read from.
      long lowerBound = position != null ? position.longValue() : arguments.fromContentId;

      MessageContent toContent = store.delegate.range(fileId, lowerBound);

      int flags = arguments.flags;

      // The token map is copied only when it must change: when lacksFlag holds for flag 1 or
      // something has been cloned; otherwise the loaded map is reused as is.
      if (TaskAwaiter.lacksFlag(flags, 1) || !cloned.isEmpty()) {
        Map<Long, String> attachmentMap = new HashMap<>(toContent.tokenizedAttachmentMap);

        for (Object id : cloned) {
          attachmentMap.remove(Long.valueOf(((Number)id).longValue()));
        }

          if (TaskAwaiter.lacksFlag(flags, 1)) {
            Long l = arguments.attachmentId;
            Set set = arguments.nameTokenSet;
            String joined;
            if (set != null) {
              // A limit of -1 means no truncation, so every name token is joined with single
              // spaces. A null set yields an empty string instead.
              joined = kotlin.collections.CollectionsKt.joinToString(set, " ", "", "", -1, "...", null);
            } else {
              joined = null;
            }

            if (joined == null) {
              joined = "";
            }
            attachmentMap.put(l, joined);
          }
          newTokenizedAttachmentMap = attachmentMap;
        } else {
          newTokenizedAttachmentMap = toContent.tokenizedAttachmentMap;
        }

      java.util.List newAttachmentList = kotlin.collections.CollectionsKt.createListBuilder();
      for (Object o : toContent.attachmentList) {
        Attachment attachment = (Attachment) o;
        Long attachmentId = attachment.attachmentId;

          if (!cloned.contains(attachmentId)) {
            Long attachmentId2 = attachment.attachmentId;

            if (change2.attachmentIdList.contains(attachmentId2)) {
              // The third argument rebuilds the flags: bits in the change's mask are cleared, then
              // the change's flags are set. For example, flags 0b0110 with mask 0b0011 and change
              // flags 0b0001 give 0b0101.
              Attachment copy = Attachment.copy(attachment, 0L, 0L,
                  ~change2.mask & attachment.flags | change2.flags, null, null, 239);
              newAttachmentList.add(copy);
            } else {
              newAttachmentList.add(attachment);
            }
          }
      }


      Long expiresAt = arguments.expiresAt;
      Long fileId2 = arguments.fileId;
      long attachmentId = arguments.attachmentId;
      long size = arguments.size;
      String name = arguments.name;

      // The cloned attachment is always appended last, built from the request arguments.
      newAttachmentList.add(new Attachment(flags, fileId, attachmentId, size, expiresAt, null, fileId2, name));

      kotlin.Unit unit = kotlin.Unit.INSTANCE;

        java.util.List attachmentList = kotlin.collections.CollectionsKt.build(newAttachmentList);

     // The text index is rebuilt under the same condition as the map. MiscFunction(0) splits each
     // value on spaces, and the HashSet removes duplicate tokens, so token order follows hash
     // iteration.
     if (!TaskAwaiter.lacksFlag(flags, 1) && cloned.isEmpty()) {
        newTokenizedAttachment = toContent.tokenizedAttachment;
      } else {
          newTokenizedAttachment = kotlin.collections.CollectionsKt.joinToString(
              kotlin.sequences.SequencesKt.toHashSet(kotlin.sequences.SequencesKt.flatMapIterable(kotlin.collections.CollectionsKt.asSequence(newTokenizedAttachmentMap.values()),
                  new MiscFunction(0))), " ", "", "", -1, "...", null);
        }


        String tokenizedAttachment = newTokenizedAttachment;

          MessageContent newcontent = MessageContent.copy(toContent, null, null,  null, null, null, null, null, null, attachmentList, tokenizedAttachment, newTokenizedAttachmentMap, 32511);

          // The new content's id in the store becomes the request's target and the draft's
          // mapping. The store then erases that id and expires the request's previous target.
          long newFileId = store.indexOf(newcontent);

          store.erase(newFileId);
          store.expire(arguments.toContentId);

          AttachmentCloneUserRequest updatedRequest = AttachmentCloneUserRequest.copyWith(request, 0L,
              AttachmentCloneUserRequest.Arguments.copyWithDefaults(request.arguments, 0L, 0L, lowerBound,
                  newFileId, 0L, 0L, 0L, null,
                  null, null, null, null, 1048563), 7);


          store.putMapping(fileId, newFileId);


          ListWrapper.SingletonList changeList = new ListWrapper.SingletonList(change2);
          ListWrapper.SingletonList requestList = new ListWrapper.SingletonList(updatedRequest);

          // The change is passed on unchanged with the rewritten request, and the flag is false.
          return new MergeResult(changeList, requestList, false);

    } else {
      return MergeResults.of(change2, request);
    }
  }
}
