/*
 * Merges a saved-draft change with a pending attachment-clone request, deciding whether each one
 * survives and rewriting ids, times and content references so that they agree. A change for
 * another draft passes through with the request untouched. For an extended change it reads the
 * draft's ChangeKind from the IndexStore and wraps the derived values in lazies. It then drops or
 * rebuilds the request and rewrites or drops the change according to the kind's ordinal. For an
 * unextended change it only re-points the request and the change at the request's target content.
 * Both same-draft paths also write an index or mapping into the store while merging.
 */
package app.mail.handler;

import app.mail.data.FlagSet;
import app.draft.Change;
import app.draft.DraftSaved;
import app.mail.MessageContent;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;
import app.sync.ChangeKind;
import mail.modification.merge.MergeResults;

public final class AttachmentCloneConflictHandler
    extends UserRequestMerger<DraftSaved, AttachmentCloneUserRequest> {
  public AttachmentCloneConflictHandler() {
    super();
  }

  @Override
  public MergeResult merge(Change change, UserRequest requestParam,
      IndexStore store) {
    DraftSaved change2 = (DraftSaved) change;
    AttachmentCloneUserRequest request = (AttachmentCloneUserRequest) requestParam;
    AttachmentCloneUserRequest.Arguments arguments = request.arguments;
    long fileId = arguments.draftId;
    // Only a change to the same draft as the request interacts with it; any other pair goes back
    // unchanged through MergeResults.of.
    if (change2.draftId == fileId) {
      int flags = change2.attributes;
      app.mail.data.MessageContent content = change2.messageStaticData;
      // Nonzero attributes take the extended path, which needs a Reference2 static content and a
      // loaded messageContent; zero takes the plain remapping in the else branch.
      if (flags != 0) {
        if (!(content instanceof app.mail.data.MessageContent.Reference2)) {
          throw new IllegalArgumentException("Change was not extended properly");
        }
        if (change2.messageContent == null) {
          throw new IllegalArgumentException("Change was not extended properly");
        }
        ChangeKind conflictState = store.getRecord(change2.draftId);
        FlagSet extension = new FlagSet(flags);

        // With LazyThreadSafetyMode.NONE each value is computed at most once, on its first
        // getValue, without locking. A branch that never reads a lazy never runs its supplier.
        // Reading newRequest also forces content2, and through it fileName and fileSize.
        kotlin.Lazy m = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new AttachmentCloneMaxSupplier(change2, request));
        kotlin.Lazy fileName = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ExtendedChangeSupplier(conflictState, extension));
        kotlin.Lazy totalSize = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new AttachmentCloneIdLookup(store, request, change2));
        kotlin.Lazy fileSize = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new TransactionalTask(0, store, request));
        kotlin.Lazy content2 = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new AttachmentCloneResultSupplier(store, request, change2, fileName, fileSize));
        kotlin.Lazy newRequest = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DraftIdSupplier(content2, store, request));
        AttachmentCloneUserRequest updatedRequest;
        // A CHANGES kind discards the request. Every other kind rebuilds it from the three lazy
        // values, read here in the order m, totalSize, newRequest.
        if (conflictState == ChangeKind.CHANGES) {
          updatedRequest = null;
        } else {
          long maxTime = ((Number) m.getValue()).longValue();
          long fromContentId = ((Number) totalSize.getValue()).longValue();
          long toContentId = ((Number) newRequest.getValue()).longValue();
          updatedRequest = AttachmentCloneUserRequest.copyWith(request, 0L,
              AttachmentCloneUserRequest.Arguments.copyWithDefaults(request.arguments, 0L, 0L,
                  fromContentId, toContentId, 0L,
                  0L, maxTime, null,
                  null, null, null, null, 1_044_467), 7);
        }

        // Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
        switch (conflictState.ordinal()) {
          default:
            throw new kotlin.NoWhenBranchMatchedException();
          case 1:
            // The change is dropped only when fileName yields 0 and the change is not newer than
            // the request; for example, mtime 100 against request time 150 drops it. Otherwise it
            // is rebuilt, pointing at the rebuilt request's toContentId when one exists, or else
            // at its existing reference.
            if (!(((Number) fileName.getValue()).intValue() == 0 && change2.mtime <= request.getTime())){
              change2 = DraftSaved.copyWith(change2, ((Number) m.getValue()).longValue(),
                  ((Number) fileName.getValue()).intValue(),
                  updatedRequest != null ? new app.mail.data.MessageContent.Reference2(updatedRequest.arguments.toContentId) : (app.mail.data.MessageContent.Reference2) content,
                  null, null, null,
                  (MessageContent) content2.getValue(), false, 6031);
            } else {
              change2 = null;
            }
            break;
          case 0:
            // An inline clone leaves the change as it is; otherwise it takes the timestamp from m.
            if (!arguments.isInline) {
              change2 = DraftSaved.copyWith(change2, ((Number) m.getValue()).longValue(),
                  0, null, null, null,
                  null, null, false, 8175);
            }
            break;
        }

        // When the request is dropped, the draft is indexed to the attachment id. When it is kept,
        // the draft maps to the rebuilt request's target content.
        if (updatedRequest == null) {
          store.putIndex(fileId, arguments.attachmentId);
        } else {
          store.putMapping(updatedRequest.arguments.draftId,
              updatedRequest.arguments.toContentId);
        }

        // Either list may be empty; the final flag is true exactly when the request was dropped.
        return new MergeResult(change2 != null ? new ListWrapper.SingletonList(change2) : new ListWrapper.EmptyList(),
            updatedRequest != null ? new ListWrapper.SingletonList(updatedRequest) : new ListWrapper.EmptyList(), updatedRequest == null);
      } else {
        // A stored position, if any, replaces a value in the request's arguments; without one the
        // request is kept as is.
        Long position = store.getPosition(fileId);
        AttachmentCloneUserRequest updatedRequest = request;
        if (position != null) {
          updatedRequest = AttachmentCloneUserRequest.copyWith(request, 0L,
              AttachmentCloneUserRequest.Arguments.copyWithDefaults(request.arguments, 0L, 0L,
                  position.longValue(), 0L, 0L, 0L, 0L, null,
                  null, null, null, null, 1_048_571), 7);
        }

        // The draft is mapped to the request's target content, and a change that carries static
        // content is re-pointed at that same id.
        long toContentId = arguments.toContentId;
        store.putMapping(fileId, toContentId);
        return MergeResults.of(content != null
            ? DraftSaved.copyWith(change2, 0L, 0, new app.mail.data.MessageContent.Reference2(toContentId),
                null, null, null, null, false, 8127)
            : change2, updatedRequest);
      }
    } else {
      return MergeResults.of(change2, request);
    }
  }
}
