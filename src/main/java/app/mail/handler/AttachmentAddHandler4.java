/*
 * Merges a remote DraftSaved change with a local attachment-add request for the same draft, and
 * records in the IndexStore which content id each draft now points to. A zero attributes value
 * takes a short path that ends in MergeResults.of. Otherwise the change must already carry a
 * Reference2 static part and message content. The store's record for the draft then decides
 * whether a rewritten request is built and whether the change is kept, altered, rebuilt or
 * dropped, using lazily evaluated supplier values.
 */
package app.mail.handler;

import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftSaved;
import app.mail.data.FlagSet;
import app.mail.data.MessageContent;
import app.store.IndexStore;
import app.sync.ChangeKind;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class AttachmentAddHandler4 extends UserRequestMerger<DraftSaved, AttachmentAddUserRequest> {
  
  @Override
  public final MergeResult merge(Change delta, UserRequest request, IndexStore store) {
    long position;
    DraftSaved state = (DraftSaved) delta;
    AttachmentAddUserRequest request2 = (AttachmentAddUserRequest) request;

    AttachmentAddUserRequest.Arguments args = request2.arguments;
    long draftId = args.draftId;
    long stateDraftId = state.draftId;
    // Only a change and a request for the same draft are merged here. Any other pair is passed to
    // MergeResults.of exactly as it came in.
    if (stateDraftId != draftId) {
      return MergeResults.of(state, request2);
    }

    int flags = state.attributes;
    MessageContent messageData = state.messageStaticData;
    // With no attribute bits set, any stored position is copied into the request, the draft is
    // mapped to the request's content id, and the change's static part, if it has one, is
    // repointed there.
    if (flags == 0) {
      Long pos = store.getPosition(draftId);
      if (pos != null) {
        position = pos.longValue();
        request2 = AttachmentAddUserRequest.copyWithDefaults(request2, 0L, AttachmentAddUserRequest.Arguments.copyWithMask(
            request2.arguments, 0L, 0L, position, 0L, 0L, null, null, null, null, null, null, null, 1048571), 7);
      }

      // Read from args, the arguments taken before any copy of the request.
      position = args.toContentId;
      store.putMapping(draftId, position);
      return MergeResults.of(messageData != null ? DraftSaved.copyWith(state, 0L, 0, new MessageContent.Reference2(position), null, null, null, null, false, 8127) : state, request2);
    }

    if (!(messageData instanceof MessageContent.Reference2)) {
      throw new IllegalArgumentException("Change was not extended properly");
    }
    if (state.messageContent == null) {
      throw new IllegalArgumentException("Change was not extended properly");
    }

    AttachmentAddUserRequest cloneDraftId;
    // The kind drives both choices below: CHANGES builds no rewritten request, and any other kind
    // builds one from three supplier values.
    ChangeKind localData = store.getRecord(stateDraftId);
    FlagSet changeFlags = new FlagSet(flags);
    DeferredValueSupplier ef = new DeferredValueSupplier(0, state, request2);
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
    // Values are computed lazily, only when a branch below needs them.
    Lazy mtime = CommonUtils.createFlowForStrategy(mode, ef);
    Lazy change = CommonUtils.createFlowForStrategy(mode, new ValueSupplier(localData, changeFlags));
    Lazy draftId2 = CommonUtils.createFlowForStrategy(mode, new AttachmentIdSupplier(store, request2, state));
    Lazy flags2 = CommonUtils.createFlowForStrategy(mode, new DeferredAction(0, store, request2));
    Lazy contentId = CommonUtils.createFlowForStrategy(mode, new AttachmentAddAction(store, request2, state, change, flags2));
    Lazy lazyDraftData = CommonUtils.createFlowForStrategy(mode, new AttachmentCallable(contentId, store, request2));

    if (localData == ChangeKind.CHANGES) {
      cloneDraftId = null;
    } else {
      long l4 = ((Number) mtime.getValue()).longValue();
      long l5 = ((Number) draftId2.getValue()).longValue();
      long l6 = ((Number) lazyDraftData.getValue()).longValue();
      cloneDraftId = AttachmentAddUserRequest.copyWithDefaults(request2, 0L, AttachmentAddUserRequest.Arguments.copyWithMask(
          request2.arguments, 0L, 0L, l5, l6, l4, null, null, null, null, null, null, null, 1046515), 7);
    }

    int n4 = localData.ordinal();
    DraftSaved draftSaved = state;
    // Ordinal 0 copies the change with the supplied mtime and a zero value unless the attachment
    // is inline. Ordinal 1 drops or rebuilds the change. Any other ordinal throws.
    if (n4 != 0) {
      if (n4 != 1) {
        throw new NoWhenBranchMatchedException();
      }
      // The change is dropped only when the change supplier gives 0 and the change is not newer
      // than the request, so mtime 10 against request time 10 drops it.
      if (((Number) change.getValue()).intValue() == 0 && state.mtime <= request2.getTime()) {
        draftSaved = null;
      } else {
        long l7 = ((Number) mtime.getValue()).longValue();
        int n3 = ((Number) change.getValue()).intValue();
        // Points at the rewritten request's content id when one exists; otherwise the existing
        // Reference2 is kept.
        draftSaved = DraftSaved.copyWith(state, l7, n3, cloneDraftId != null ? new MessageContent.Reference2(cloneDraftId.arguments.toContentId) : (MessageContent.Reference2) messageData, null, null, null, (app.mail.MessageContent) contentId.getValue(), false, 6031);
      }
    } else if (!args.isInline) {
      draftSaved = DraftSaved.copyWith(state, ((Number) mtime.getValue()).longValue(), 0, null, null, null, null, null, false, 8175);
    }

    // Without a rewritten request the draft is indexed to the attachment id; with one, that
    // request's draft id is mapped to its content id.
    if (cloneDraftId == null) {
      store.putIndex(draftId, args.attachmentId);
    } else {
      long id = cloneDraftId.arguments.draftId;
      long contentId2 = cloneDraftId.arguments.toContentId;
      store.putMapping(id, contentId2);
    }

    ListWrapper<DraftSaved> states = draftSaved != null
        ? new ListWrapper.SingletonList<>(draftSaved)
        : new ListWrapper.EmptyList<>();
    ListWrapper<AttachmentAddUserRequest> requests = cloneDraftId != null
        ? new ListWrapper.SingletonList<>(cloneDraftId)
        : new ListWrapper.EmptyList<>();
    // The flag is true exactly when no rewritten request exists, and in that case the request list
    // is empty.
    return new MergeResult(states, requests, cloneDraftId == null);
  }
}
