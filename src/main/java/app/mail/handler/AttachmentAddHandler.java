/*
 * Merges a pending attachment-flags change with a request to add an attachment to the same draft,
 * producing new draft content in the IndexStore. When the draft ids differ, the pair goes to
 * MergeResults.of. Otherwise the handler reads the draft's content at the resolved starting
 * content id and drops the attachments the store lists for the draft. It then applies the change's
 * flag mask to the attachments the change names, appends the new attachment and rebuilds the
 * name-token index. The new content is inserted, the request is rewritten to point from the
 * starting content to the inserted one, and both are returned.
 */
package app.mail.handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import java.util.List;
import kotlin.collections.CollectionsKt;
import app.mail.MessageContent;
import app.draft.AttachFlagsChanged;
import app.draft.Change;
import app.flow.chunk.TaskAwaiter;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import kotlin.sequences.SequencesKt;
import app.store.IndexStore;
import mail.modification.merge.MergeResults;

public final class AttachmentAddHandler extends UserRequestMerger<AttachFlagsChanged, AttachmentAddUserRequest> {
   @Override
   public final MergeResult merge(Change change, UserRequest userRequest, IndexStore cache) {
      AttachFlagsChanged state = (AttachFlagsChanged) change;
      AttachmentAddUserRequest request = (AttachmentAddUserRequest) userRequest;
      AttachmentAddUserRequest.Arguments arguments = request.arguments;
      if (state.draftId != arguments.draftId) {
         // A request for a different draft is handed to MergeResults.of as is.
         return MergeResults.of(state, request);
      } else {
         // Ids returned by getIds for the draft are treated as removed: they are stripped from
         // both the token map and the attachment list below.
         Collection<Long> removedIds = cache.getIds(state.draftId);
         Long position = cache.getPosition(state.draftId);
         // The store's recorded position for the draft wins over the request's fromContentId,
         // which is used only when getPosition returns null; for example, position 42 and request
         // value 17 give 42.
         long fromContentId = position != null ? position.longValue() : arguments.fromContentId;
         long draftId = arguments.draftId;
         MessageContent originalContent = cache.delegate.range(draftId, fromContentId);
         int flags = arguments.flags;
         Map tokenizedAttachmentMap;
         // The original token map is reused only when lacksFlag(flags, 1) is false and nothing was
         // removed. Any removal, or a new attachment that needs tokens, forces a copy, so the
         // original content's map is never written.
         if (!TaskAwaiter.lacksFlag(flags, 1) && removedIds.isEmpty()) {
            tokenizedAttachmentMap = originalContent.tokenizedAttachmentMap;
         } else {
            HashMap newTokenizedAttachmentMap = new HashMap<>(originalContent.tokenizedAttachmentMap);
            for (Long removedId : removedIds) {
               newTokenizedAttachmentMap.remove(Long.valueOf(removedId.longValue()));
            }

            // The new attachment gets a token entry, keyed by its attachment id, only when
            // lacksFlag(flags, 1) is true.
            if (TaskAwaiter.lacksFlag(flags, 1)) {
               Long attachmentId = arguments.attachmentId;
               Set<String> nameTokenSet = arguments.nameTokenSet;
               String joined;
               if (nameTokenSet != null) {
                  // Tokens are joined with single spaces and no limit. A null token set becomes an
                  // empty-string entry, so the attachment still has a key in the map.
                  joined = CollectionsKt.joinToString(nameTokenSet, " ", "", "", -1, "...", null);
               } else {
                  joined = null;
               }

               newTokenizedAttachmentMap.put(attachmentId, joined == null ? "" : joined);
            }

            tokenizedAttachmentMap = newTokenizedAttachmentMap;
         }

         // Keep the attachments that were not removed, applying the changed flags, then append the new one.
         List attachments = CollectionsKt.createListBuilder();
         for (Attachment attachment : originalContent.attachmentList) {
            if (!removedIds.contains(attachment.attachmentId)) {
               if (state.attachmentIdList.contains(attachment.attachmentId)) {
                  // Listed attachments keep their bits outside the mask and take the change's bits
                  // inside it: mask 0b0110, change flags 0b0100 and attachment flags 0b0011 give
                  // 0b0001 | 0b0100 = 0b0101.
                  attachments.add(Attachment.copy$default(attachment, 0L, 0L, ~state.mask & attachment.flags | state.flags, null, null, 239));
                  continue;
               }

               attachments.add(attachment);
            }
         }

         // The added attachment always goes last, after the surviving originals. It takes its
         // flags, ids, size, expiry, file id and name from the request arguments.
         attachments.add(new Attachment(arguments.flags, arguments.draftId, arguments.attachmentId, arguments.size, arguments.expiresAt, null, arguments.fileId, arguments.name));
         List attachmentList = CollectionsKt.build(attachments);
         String tokenizedAttachment;
         // Uses the same test as the token map, so the flat string and the map are either both
         // reused or both rebuilt.
         if (!TaskAwaiter.lacksFlag(flags, 1) && removedIds.isEmpty()) {
            tokenizedAttachment = originalContent.tokenizedAttachment;
         } else {
            Collection values = tokenizedAttachmentMap.values();
            // Rebuilds the flat string by splitting each map value on spaces with ParsingFunction
            // slot 0 and joining every token with single spaces. Tokens follow the map's iteration
            // order, which HashMap leaves unspecified.
            tokenizedAttachment = CollectionsKt.joinToString(SequencesKt.toList(SequencesKt.flatMap(kotlin.collections.CollectionsKt.asSequence(values), new ParsingFunction(0))), " ", "", "", -1, "...", null);
         }

         MessageContent modifiedContent = MessageContent.copy(originalContent, null, null, null, null, null, null, null, null, attachmentList, tokenizedAttachment, tokenizedAttachmentMap, 32511);
         // Inserting yields the new content id. That id is touched, and the content id the request
         // previously pointed to is expired, since the rewritten request points to the new one
         // instead.
         long toContentId = cache.insert(modifiedContent);
         cache.touch(toContentId);
         cache.expire(arguments.toContentId);
         // The request is rewritten to carry the resolved fromContentId and the newly inserted
         // toContentId; the store then maps the draft to that new content id.
         AttachmentAddUserRequest updatedRequest = AttachmentAddUserRequest.copy(request, 0L,
               AttachmentAddUserRequest.Arguments.copy(request.arguments, 0L, 0L, fromContentId, toContentId, 0L, null, null, null, null, null, null, null, 1048563), 7);
         cache.putMapping(draftId, toContentId);
         ListWrapper.SingletonList stateWrapper = new ListWrapper.SingletonList<>(state);
         ListWrapper.SingletonList requestWrapper = new ListWrapper.SingletonList<>(updatedRequest);
         // The change is passed through as is, alongside the rewritten request.
         return new MergeResult(stateWrapper, requestWrapper, false);
      }
   }
}
