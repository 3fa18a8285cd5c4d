/*
 * Immutable holder of the row list that FilterSenderViewModel publishes and FilterSenderFragment
 * submits to its adapter. Two states are equal when their lists are equal, and the hash is the
 * list's hash.
 */
package app.settings.filter2;

import ui.base.ViewState;

import kotlin.jvm.internal.Intrinsics;

public final class FilterSenderViewState implements ViewState {
   public final java.util.List settingsItemList;

   public FilterSenderViewState(java.util.List settingsItemList) {
      this.settingsItemList = settingsItemList;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilterSenderViewState)) {
         return false;
      } else {
         FilterSenderViewState state = (FilterSenderViewState)other;
         return Intrinsics.areEqual(this.settingsItemList, state.settingsItemList);
      }
   }

   @Override
   public int hashCode() {
      return this.settingsItemList.hashCode();
   }

   @Override
   public String toString() {
      return "SettingsFilterSenderViewState(settingsItemList=" + this.settingsItemList + ")";
   }
}
