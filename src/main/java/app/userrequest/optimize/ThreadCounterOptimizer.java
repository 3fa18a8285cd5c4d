/*
 * Compares two batches of user requests matched by marker and picks out the requests that must be
 * finalized together. optimize indexes the previous batch, separating counter-type requests from
 * other optimizable ones and noting each one's thread ids, then records where each marker sits in
 * the new batch. If any position moved or a counter request disappeared, every counter request is
 * selected, plus each other request that shares a thread with one and lies inside the window
 * between their old and new positions. Two or more selected markers yield an OptimizedFinalizer,
 * which rebuilds only requests whose markers are in that set.
 */
package app.userrequest.optimize;

import events.EventName;

import app.mail.data.MessageDynamicData;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadCounterOptimizer implements Optimizer {
  /**
   * Finalizer bound to the marker set chosen by optimize; it returns a rebuilt copy for requests
   * whose marker is in the set and null for all others.
   */
  public static final class OptimizedFinalizer implements Finalizer {
    public final HashSet markerSet;

    public OptimizedFinalizer(HashSet markerSet) {
      this.markerSet = markerSet;
    }

    @Override 
    public final UserRequest<?, ?, ?> finalizeRequest(UserRequest<?, ?, ?> request) {
      if (!this.markerSet.isEmpty() && this.markerSet.contains(request.getMarker())) {
        // The ten cases are exactly the optimizable types; each casts to its concrete request
        // class, so a request whose type disagrees with its class throws ClassCastException. Each
        // returns a copy produced by that class's copy helpers from the request's own arguments.
        switch (request.type) {
          case MESSAGES_REMOVE: {
            MessageRemoveUserRequest removeRequest = (MessageRemoveUserRequest)request;
            return MessageRemoveUserRequest.copyWith(removeRequest,
                    MessageRemoveUserRequest.Arguments.copyWithDefaults(removeRequest.arguments, null, null, null, null, null, 15),
                    7);
          }

          case MESSAGES_MOVE: {
            MessageMoveUserRequest moveRequest = (MessageMoveUserRequest)request;
            return MessageMoveUserRequest.copyWith(moveRequest,
                    MessageMoveUserRequest.Arguments.copyWithDefaults(moveRequest.arguments, 0L, null, null, null, null, null,
                    null, 63), 7);
          }

          case MESSAGES_CHANGE_FLAGS: {
            MessageChangeFlagsUserRequest flagsRequest = (MessageChangeFlagsUserRequest)request;
            return MessageChangeFlagsUserRequest.copyWith(flagsRequest, null,
                    MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(flagsRequest.arguments, 0, 0, null, null, null, null,
                    31), 7);
          }

          case MESSAGES_MAKE_SEEN: {
            MessageMakeSeenUserRequest seenRequest = (MessageMakeSeenUserRequest)request;
            return MessageMakeSeenUserRequest.copyWith(seenRequest, null,
                    MessageMakeSeenUserRequest.Arguments.copyWithDefaults(seenRequest.arguments, null, null, null, null, 7), 7);
          }

          case MESSAGES_CHANGE_ICON: {
            MessageChangeIconUserRequest iconRequest = (MessageChangeIconUserRequest)request;
            return MessageChangeIconUserRequest.copyWith(iconRequest,
                    MessageChangeIconUserRequest.Arguments.copyWithDefaults(iconRequest.arguments, null, null, null, null, 15), 7);
          }

          case ATTACHMENT_ADD: {
            AttachmentAddUserRequest addRequest = (AttachmentAddUserRequest)request;
            return AttachmentAddUserRequest.copyWith(addRequest, 0L,
                    AttachmentAddUserRequest.Arguments.copyWithDefaults(addRequest.arguments, 0L, 0L, 0L, 0L, 0L, null, null,
                    null, null, null, null, null, 786431), 7);
          }

          case ATTACHMENT_CLONE: {
            AttachmentCloneUserRequest cloneRequest = (AttachmentCloneUserRequest)request;
            return AttachmentCloneUserRequest.copyWith(cloneRequest, 0L,
                    AttachmentCloneUserRequest.Arguments.copyWithDefaults(cloneRequest.arguments, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null,
                    null, null, null, null, 786431), 7);
          }

          case ATTACHMENT_REMOVE: {
            AttachmentRemoveUserRequest attachmentRemoveRequest = (AttachmentRemoveUserRequest)request;
            return AttachmentRemoveUserRequest.copyWith(attachmentRemoveRequest,
                    AttachmentRemoveUserRequest.Arguments.copyWithDefaults(attachmentRemoveRequest.arguments, 0L, 0L, 0L, 0L, null, null, null,
                    8191), 7);
          }

          case DRAFT_SAVE: {
            DraftSaveUserRequest saveRequest = (DraftSaveUserRequest)request;
            return DraftSaveUserRequest.copyWith(saveRequest,
                    DraftSaveUserRequest.Arguments.copyWithDefaults(saveRequest.arguments, null, null, 511), 7);
          }

          case DRAFT_SEND: {
            SytaBexUserRequest sendRequest = (SytaBexUserRequest)request;
            return SytaBexUserRequest.copyWith(sendRequest,
                    SytaBexUserRequest.Arguments.copyWithDefaults(sendRequest.arguments, 0L, null, null, null, null, 47), 7);
          }

          default:
            break;
        }
      }

      // Reached for markers outside the set and for types with no case.
      return null;
    }

    public final String toString() {
        return "ThreadCounterOptimizeFinalization(markerSet=" + this.markerSet + ")";
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final ThreadCounterOptimizer.OptimizedFinalizer optimize(final EventName prevBatch_param, final EventName newBatch_param) {
    // Markers handed to the finalizer; stays empty unless a change in the batches is detected.
    final HashSet affectedMarkers = new HashSet();

    // marker -> positions and thread ids of the request
    final Map decreasingRequests = new HashMap();
    // Same shape as decreasingRequests, for optimizable requests that are not counter types.
    final Map increasingRequests = new HashMap();

    // Starts with every counter-request marker from the previous batch; markers seen in the new
    // batch are dropped, leaving those that disappeared.
    final HashSet removedMarkers = new HashSet();

    boolean isOptimized = false;
    int ind = 0;

    for(Object o : prevBatch_param.requests) {
      int i = ind++;
      // Stops with an index overflow if the counter wraps negative past Integer.MAX_VALUE
      // elements.
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }

      UserRequest request = (UserRequest)o;
      // Counter types are also in optimizableTypes, so the else-if keeps them out of
      // increasingRequests. A marker repeated in the batch keeps only its last position and thread
      // ids.
      if (ThreadCounterTypes.counterTypes.contains(request.type)) {
        decreasingRequests.put(request.getMarker(), new ThreadCounterOptimizer.UserRequestData(i, collectThreadIds((UserRequest<?, ?, ?>)request)));
        removedMarkers.add(request.getMarker());
      } else if (ThreadCounterTypes.optimizableTypes.contains(request.type)) {
        increasingRequests.put(request.getMarker(), new ThreadCounterOptimizer.UserRequestData(i, collectThreadIds((UserRequest<?, ?, ?>)request)));
      }
    }

    ind = 0;

    for(Object o : newBatch_param.requests) {
      int i = ind++;
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }

      UserRequest request = (UserRequest)o;
      String marker = request.getMarker();
      // Any request in the new batch clears its marker here, whatever its type.
      removedMarkers.remove(marker);
      // A marker present in both maps resolves to its counter-request entry; the other entry then
      // keeps a null optimizedIndex.
      ThreadCounterOptimizer.UserRequestData optimizedIndexx = (ThreadCounterOptimizer.UserRequestData)decreasingRequests.get(marker);
      if (optimizedIndexx == null) {
        optimizedIndexx = (ThreadCounterOptimizer.UserRequestData)increasingRequests.get(marker);
      }

      if (optimizedIndexx != null) {
        // A marker repeated in the new batch ends up with its last position.
        optimizedIndexx.optimizedIndex = i;
        // Any moved position marks the batch as changed; e.g. original 0 and new 1 sets the flag.
        if (optimizedIndexx.originalIndex != i) {
          isOptimized = true;
        }
      }
    }

    // A counter request missing from the new batch counts as a change even when every remaining
    // position is unchanged.
    if (!isOptimized && !removedMarkers.isEmpty()) {
        isOptimized = true;
    }

    if (isOptimized) {
      Set removedThreadIds = new HashSet();
      int minIndex = Integer.MAX_VALUE;
      int maxIndex = Integer.MIN_VALUE;

      // Every counter request becomes affected. minIndex is the earliest original position among
      // them and maxIndex the latest new position, giving the window that other requests are
      // checked against.
      for(Map.Entry entry : (Set<Map.Entry>)decreasingRequests.entrySet()) {
          String marker = (String)entry.getKey();
          ThreadCounterOptimizer.UserRequestData data = (ThreadCounterOptimizer.UserRequestData)entry.getValue();
          minIndex = Math.min(minIndex, data.originalIndex);
          Integer integer = data.optimizedIndex;
          // A counter request absent from the new batch has no new position, so maxIndex becomes
          // Integer.MAX_VALUE and the window reaches the end.
          maxIndex = Math.max(maxIndex, integer != null ? integer.intValue() : Integer.MAX_VALUE);
          affectedMarkers.add(marker);
          removedThreadIds.addAll((Collection)data.threadIds);
      }

      // With no thread ids from any counter request, no other request can be added.
      if (!removedThreadIds.isEmpty()) {
        for(Map.Entry entry : (Set<Map.Entry>)increasingRequests.entrySet()) {
          String marker = (String)entry.getKey();
          ThreadCounterOptimizer.UserRequestData data = (ThreadCounterOptimizer.UserRequestData)entry.getValue();
          Integer integer = data.optimizedIndex;
          int optimizedIndex = integer != null ? integer.intValue() : Integer.MAX_VALUE;
          // Keeps only requests that started after the earliest counter request and now sit before
          // the latest counter request's new position. A request missing from the new batch gets
          // Integer.MAX_VALUE and fails the second test.
          if (data.originalIndex > minIndex && optimizedIndex < maxIndex) {
            Collection myThreadIds = data.threadIds;
            if (!myThreadIds.isEmpty()) {
              Iterator myThreadIdsIter = myThreadIds.iterator();

              while(myThreadIdsIter.hasNext()) {
                long threadId = ((Number)myThreadIdsIter.next()).longValue();
                // Trace: previous batch [remove A on thread 5, move B on thread 5], new batch [B,
                // A]. A spans 0 to 1, so minIndex 0 and maxIndex 1; B went from 1 to 0, passes the
                // window test, and shares thread 5, so B joins A.
                if (removedThreadIds.contains(threadId)) {
                  affectedMarkers.add(marker);
                  break;
                }
              }
            }
          }
        }
      }
    }

        // Requires at least two markers, so a lone counter request with no linked request, or an
        // unchanged batch, gives null.
        return affectedMarkers.size() > 1 ? new ThreadCounterOptimizer.OptimizedFinalizer(affectedMarkers) : null;
    }

    /**
     * Per-marker record: position in the previous batch, position in the new batch once seen (null
     * until then or if absent), and the thread ids involved.
     */
    public static final class UserRequestData {
        public final int originalIndex;
        public Integer optimizedIndex;
        public final Collection<Long> threadIds;

        public UserRequestData(int originalIndex, Collection threadIds) {
            this.originalIndex = originalIndex;
            this.optimizedIndex = null;
            this.threadIds = threadIds;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ThreadCounterOptimizer.UserRequestData)) {
                return false;
            } else {
                ThreadCounterOptimizer.UserRequestData otherData = (ThreadCounterOptimizer.UserRequestData) other;
                if (this.originalIndex != otherData.originalIndex) {
                    return false;
                } else if (!Intrinsics.areEqual(this.optimizedIndex, otherData.optimizedIndex)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.threadIds, otherData.threadIds);
                }
            }
        }

        public final int hashCode() {
            int result = this.originalIndex;
            int optimizedHash = this.optimizedIndex == null ? 0 : this.optimizedIndex.hashCode();
            // Example: originalIndex 2, optimizedIndex 5 gives (2 * 31 + 5) * 31 = 2077 before the
            // thread-id hash is added; a null optimizedIndex contributes 0.
            result = (result * 31 + optimizedHash) * 31;
            return result + this.threadIds.hashCode();
        }

        public final String toString() {
            return "UserRequestData(originalIndex=" + this.originalIndex + ", optimizedIndex=" + this.optimizedIndex + ", threadIds=" + this.threadIds + ")";
        }
    }

    /**
     * Gathers the thread ids a request touches: the key set view of threadIdMessageCountMap for
     * the five message types, a one-element list from messageDynamicData for attachment and send
     * requests, and the draft's own threadId for a save.
     */
    public static Collection collectThreadIds(final UserRequest request_param) {
        Collection threadIds = null;
        switch (request_param.type) {
            case MESSAGES_REMOVE: {
                Map<Long, Long> map = ((MessageRemoveUserRequest)request_param).arguments.threadIdMessageCountMap;
                if (map != null) {
                    threadIds = map.keySet();
                }
                break;
            }
            case MESSAGES_MOVE: {
                Map<Long, Long> map = ((MessageMoveUserRequest)request_param).arguments.threadIdMessageCountMap;
                if (map != null) {
                    threadIds = map.keySet();
                }
                break;
            }
            case MESSAGES_CHANGE_FLAGS: {
                Map<Long, Long> map = ((MessageChangeFlagsUserRequest)request_param).arguments.threadIdMessageCountMap;
                if (map != null) {
                    threadIds = map.keySet();
                }
                break;
            }
            case MESSAGES_MAKE_SEEN: {
                Map<Long, Long> map = ((MessageMakeSeenUserRequest)request_param).arguments.threadIdMessageCountMap;
                if (map != null) {
                    threadIds = map.keySet();
                }
                break;
            }
            case MESSAGES_CHANGE_ICON: {
                Map<Long, Long> map = ((MessageChangeIconUserRequest)request_param).arguments.threadIdMessageCountMap;
                if (map != null) {
                    threadIds = map.keySet();
                }
                break;
            }
            case ATTACHMENT_ADD: {
                MessageDynamicData dynamicData = ((AttachmentAddUserRequest)request_param).arguments.messageDynamicData;
                if (dynamicData != null) {
                    Number threadId = dynamicData.threadId;
                    if (threadId != null) {
                        threadIds = Collections.singletonList(threadId.longValue());
                    }
                }
                break;
            }
            case ATTACHMENT_CLONE: {
                MessageDynamicData dynamicData = ((AttachmentCloneUserRequest)request_param).arguments.messageDynamicData;
                if (dynamicData != null) {
                    Number threadId = dynamicData.threadId;
                    if (threadId != null) {
                        threadIds = Collections.singletonList(threadId.longValue());
                    }
                }
                break;
            }
            case ATTACHMENT_REMOVE: {
                MessageDynamicData dynamicData = ((AttachmentRemoveUserRequest)request_param).arguments.messageDynamicData;
                if (dynamicData != null) {
                    Number threadId = dynamicData.threadId;
                    if (threadId != null) {
                        threadIds = Collections.singletonList(threadId.longValue());
                    }
                }
                break;
            }
            case DRAFT_SAVE: {
                Number threadId = ((DraftSaveUserRequest)request_param).arguments.threadId;
                if (threadId != null) {
                    threadIds = Collections.singletonList(threadId.longValue());
                }
                break;
            }
            case DRAFT_SEND: {
                MessageDynamicData dynamicData = ((SytaBexUserRequest)request_param).arguments.messageDynamicData;
                if (dynamicData != null) {
                    Number threadId = dynamicData.threadId;
                    if (threadId != null) {
                        threadIds = Collections.singletonList(threadId.longValue());
                    }
                }
                break;
            }
            default:
                break;
        }

        // Any null map, dynamic data or thread id, or a type without a case, yields an empty list,
        // so callers never receive null.
        if (threadIds == null) {
            return EmptyList.INSTANCE;
        }
        return threadIds;
    }
}
