/*
 * Outcome of resolving a user request against an error code, in one of three kinds. Update carries
 * an attachment-add request and a pending status. Discard carries a list of chat events and a
 * possibly null updated request. Ignore carries nothing. UserRequestModifyResolver falls back to
 * Ignore when no handler gives a result. All three compare by value.
 */
package userrequest.result;

import chunk.ChatEvent;

import java.util.List;

import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import kotlin.jvm.internal.Intrinsics;

import app.request.model.RequestStatus;

public abstract class ModifyResult {

  /**
   * Only an AttachmentAddUserRequest can be carried here, together with a Pending status.
   */
  public static final class Update extends ModifyResult {

    public final AttachmentAddUserRequest updatedUserRequest;
    public final RequestStatus.Pending updatedStatus;

    public Update(AttachmentAddUserRequest updatedUserRequest, RequestStatus.Pending updatedStatus) {
      super();
      this.updatedUserRequest = updatedUserRequest;
      this.updatedStatus = updatedStatus;
    }

    public final boolean equals(Object o) {
      if (this != o) {
        if (o instanceof Update) {
          if (Intrinsics.areEqual(this.updatedUserRequest, ((Update) o).updatedUserRequest)
            && Intrinsics.areEqual(this.updatedStatus, ((Update) o).updatedStatus)) {
            return true;
          }
          return false;
        }
        return false;
      }
      return true;
    }

    /**
     * Combines as 31 * requestHash + statusHash.
     */
    public final int hashCode() {
      int result = this.updatedUserRequest.hashCode();
      int shifted = result * 31;
      return shifted + this.updatedStatus.hashCode();
    }

    public final String toString() {
      return "Update(updatedUserRequest=" + this.updatedUserRequest + ", updatedStatus=" + this.updatedStatus + ")";
    }
  }

  /**
   * Stateless, so INSTANCE can be shared. equals accepts any Ignore, and hashCode returns one
   * fixed constant so that all of them hash alike.
   */
  public static final class Ignore extends ModifyResult {

    public static final Ignore INSTANCE = new Ignore();

    public final boolean equals(Object o) {
      if (this != o) {
        if (o instanceof ModifyResult.Ignore) {
          return true;
        }
        return false;
      }
      return true;
    }

    public final int hashCode() {
      return -1413509521;
    }

    public final String toString() {
      return "Ignore";
    }
  }

  public static final class Discard extends ModifyResult {

    public final UserRequest<?, ?, ?> updatedUserRequest;
    public final List<ChatEvent> modifyList;

    /**
     * Takes modifyList first and the request second, the reverse of the order toString prints, so
     * check argument order at call sites.
     */
    public Discard(List<ChatEvent> modifyList, UserRequest<?, ?, ?> updatedUserRequest) {
      super();
      this.updatedUserRequest = updatedUserRequest;
      this.modifyList = modifyList;
    }

    public final boolean equals(Object o) {
      if (this != o) {
        if (o instanceof ModifyResult.Discard) {
          if (Intrinsics.areEqual(this.updatedUserRequest, ((ModifyResult.Discard) o).updatedUserRequest)
            && Intrinsics.areEqual(this.modifyList, ((ModifyResult.Discard) o).modifyList)) {
            return true;
          }
          return false;
        }
        return false;
      }
      return true;
    }

    /**
     * A null updatedUserRequest counts as 0, so the hash is then 0 * 31 + listHash, just the
     * list's hash.
     */
    public final int hashCode() {
      int result;
      if (this.updatedUserRequest == null) {
        result = 0;
      } else {
        result = this.updatedUserRequest.hashCode();
      }
      int shifted = result * 31;
      return shifted + this.modifyList.hashCode();
    }

    public final String toString() {
      return "Discard(updatedUserRequest=" + this.updatedUserRequest + ", modifyList=" + this.modifyList + ")";
    }
  }
}
