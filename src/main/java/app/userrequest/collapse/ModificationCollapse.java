/*
 * Value that a collapse produces: the change list after handlers replaced matched runs, and the
 * requests whose runs were replaced. Equality, hash and text form use both fields.
 */
package app.userrequest.collapse;

import java.util.LinkedList;
import java.util.List;

import app.draft.Change;

public final class ModificationCollapse {
  public final List<Change> changeList;
  /**
   * Requests in the order they were handled; empty when nothing was collapsed or either input was
   * empty.
   */
  public final LinkedList collapsedUserRequests;

  public ModificationCollapse(List changeList_param, LinkedList collapsedUserRequests_param) {
    changeList = changeList_param;
    collapsedUserRequests = collapsedUserRequests_param;
  }

  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ModificationCollapse) {
        ModificationCollapse otherModificationCollapse = (ModificationCollapse)other;

        if (changeList.equals(otherModificationCollapse.changeList)) {
          if (collapsedUserRequests.equals(otherModificationCollapse.collapsedUserRequests)) {
            return true;
          }
        }
      }

      return false;
    } else {
      return true;
    }
  }
 
  public final int hashCode() {
    // Computes 31 * changeList hash + collapsedUserRequests hash, matching the two-field equality
    // above.
    return collapsedUserRequests.hashCode() + changeList.hashCode() * 31;
  }

  public final String toString() {
    return "ModificationCollapse(changeList=" + changeList + ", collapsedUserRequests=" + collapsedUserRequests + ")";
  }
}
