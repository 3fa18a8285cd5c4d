/*
 * Fixed request-type sets that ThreadCounterOptimizer uses to sort previous-batch requests.
 */
package app.userrequest.optimize;

import kotlin.collections.SetsKt;

import java.util.HashSet;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class ThreadCounterTypes {
  /**
   * Two types whose markers go into decreasingRequests; both also belong to optimizableTypes.
   */
  public static final HashSet counterTypes = SetsKt.hashSetOf(new UserRequest.RequestType[]{UserRequest.RequestType.MESSAGES_REMOVE, UserRequest.RequestType.DRAFT_SAVE});
  /**
   * Ten types, matching the finalizer's switch; requests of these types that are not counter types
   * go to increasingRequests.
   */
  public static final HashSet optimizableTypes = SetsKt.hashSetOf(new UserRequest.RequestType[]{UserRequest.RequestType.MESSAGES_REMOVE, UserRequest.RequestType.MESSAGES_MOVE, UserRequest.RequestType.MESSAGES_CHANGE_FLAGS, UserRequest.RequestType.MESSAGES_MAKE_SEEN, UserRequest.RequestType.MESSAGES_CHANGE_ICON, UserRequest.RequestType.ATTACHMENT_ADD, UserRequest.RequestType.ATTACHMENT_CLONE, UserRequest.RequestType.ATTACHMENT_REMOVE, UserRequest.RequestType.DRAFT_SAVE, UserRequest.RequestType.DRAFT_SEND});
}
