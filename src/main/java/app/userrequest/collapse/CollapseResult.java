/*
 * Holds the change list a handler returns after collapsing one user request. Equality compares
 * only that list, while hashCode and toString also reflect a collapsed flag that is always true.
 */
package app.userrequest.collapse;

import text.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.draft.Change;

public final class CollapseResult {
  public final List<Change> changeList;

  public CollapseResult(List<Change> changeList) {
    this.changeList = changeList;
  }

  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CollapseResult) {
        CollapseResult otherCollapseResult = (CollapseResult)other;
        otherCollapseResult.getClass();
        // Null-safe comparison, so two results whose lists are both null are equal.
        if (Intrinsics.areEqual(changeList, otherCollapseResult.changeList)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public final int hashCode() {
    // Adds the fixed 1231 * 31 = 38161 for the constant true flag, so equal lists give equal
    // hashes.
    return changeList.hashCode() + 1231 * 31;
  }

  public final String toString() {
    return ListStringHelper.appendTo(")", new StringBuilder().append("CollapseResult(isUserRequestCollapsed=true, changeList="), this.changeList);
  }
}
