/*
 * Immutable state the fragment renders: the settings rows and whether the loader shows.
 * withLoadingShown returns a copy that keeps the same list object and changes only the flag, so
 * toggling the loader does not rebuild rows. Equality and hash combine both fields, so two states
 * with equal lists and the same flag compare equal.
 */
package app.settings5;

import ui.base.ViewState;

import java.util.List;

public final class SettingsApplicationViewState implements ViewState {

   public final Object settingsItemList;
   public final boolean isLoadingShown;

   public SettingsApplicationViewState(boolean isLoadingShown, List settingsItemList) {
      this.settingsItemList = settingsItemList;
      this.isLoadingShown = isLoadingShown;
   }

   public static SettingsApplicationViewState withLoadingShown(SettingsApplicationViewState state, boolean isLoadingShown) {
      return new SettingsApplicationViewState(isLoadingShown, (List) state.settingsItemList);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SettingsApplicationViewState)) return false;
      SettingsApplicationViewState state = (SettingsApplicationViewState) other;
      return kotlin.jvm.internal.Intrinsics.areEqual(settingsItemList, state.settingsItemList) &&
            isLoadingShown == state.isLoadingShown;
   }

   @Override
   public final int hashCode() {
      // The list hash is combined with factor 31 and the Boolean.hashCode values 1231 and 1237 for
      // the flag.
      int result = settingsItemList.hashCode();
      result = 31 * result + (isLoadingShown ? 1231 : 1237);
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("SettingsApplicationViewState(settingsItemList=");
      sb.append(settingsItemList);
      sb.append(", isLoadingShown=");
      sb.append(isLoadingShown);
      sb.append(")");
      return sb.toString();
   }
}
