/*
 * An immutable snapshot that the fragment renders: the settings item list and whether the loading
 * indicator shows. equals and hashCode cover both fields, and items is the same list reference as
 * settingsItemList.
 */
package normemex;

import app.listitem.ListItem;

import java.util.List;

import ui.base.ViewState;

public final class NormemexViewState implements ViewState {
   public final List<ListItem> settingsItemList;
   public final boolean isLoadingShown;
   // The name the forwarding schedule builder reads the list under.
   public final List<ListItem> items;

   public NormemexViewState(boolean isLoadingShown, List settingsItemList) {
      this.settingsItemList = settingsItemList;
      this.items = settingsItemList;
      this.isLoadingShown = isLoadingShown;
   }

   /**
    * Bits in mask choose which fields are kept from state: bit 1 keeps the list and bit 2 keeps
    * the loading flag, while a cleared bit takes the passed value. Example: copy(state, null,
    * true, 1) keeps the list and shows loading.
    */
   public static NormemexViewState copy(NormemexViewState state, java.util.List settingsItemList, boolean isLoadingShown, int mask) {
      List list = (mask & 1) != 0 ? state.settingsItemList : settingsItemList;
      boolean loadingShown = (mask & 2) != 0 ? state.isLoadingShown : isLoadingShown;
      return new NormemexViewState(loadingShown, list);
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof NormemexViewState)) {
         return false;
      }
      NormemexViewState other = (NormemexViewState)o;
      List<ListItem> otherItems = other.settingsItemList;
      if(!kotlin.jvm.internal.Intrinsics.areEqual(this.settingsItemList, otherItems)) {
         return false;
      }
      return this.isLoadingShown == other.isLoadingShown;
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      return this.settingsItemList.hashCode() * 31 + (this.isLoadingShown ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      return "SettingsNormemexViewState(settingsItemList=" + this.settingsItemList + ", isLoadingShown=" + this.isLoadingShown + ")";
   }

   // copy under the name the config-loaded callback calls.
   public static NormemexViewState copy$default(NormemexViewState state, java.util.List settingsItemList, boolean isLoadingShown, int mask) {
      return copy(state, settingsItemList, isLoadingShown, mask);
   }
}
