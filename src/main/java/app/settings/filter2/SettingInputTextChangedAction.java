/*
 * Action carrying new text typed into a row, keyed by the row id; FilterSenderViewModel stores it
 * as the email only when the id is -2. Equality and hashing use both fields.
 */
package app.settings.filter2;

import kotlin.jvm.internal.Intrinsics;

public final class SettingInputTextChangedAction extends SettingsAction {
   public final long itemId;
   public final String text;

   public SettingInputTextChangedAction(long itemId, String text) {
      this.itemId = itemId;
      this.text = text;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SettingInputTextChangedAction)) {
         return false;
      } else {
         SettingInputTextChangedAction action = (SettingInputTextChangedAction)other;
         if (this.itemId != action.itemId) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, action.text)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The long id is folded as in Long.hashCode; for id -2 that gives 1, so the hash is the
      // text's hash plus 31.
      return this.text.hashCode() + (int)(this.itemId ^ this.itemId >>> 32) * 31;
   }

   @Override
   public String toString() {
      return "SettingInputTextChangedAction(itemId=" + this.itemId + ", text=" + this.text + ")";
   }
}
