/*
 * Event asking the fragment to put text into the row with id -2, the email edit row; equality
 * compares both the id and the text.
 */
package app.settings.filter2;

import app.format2.FormattedText;

import kotlin.jvm.internal.Intrinsics;

public final class SetSettingTextEvent extends SettingsEvent {
   public final long itemId;
   public final FormattedText.PlainText text;

   public SetSettingTextEvent(FormattedText.PlainText text) {
      this.itemId = -2L;
      this.text = text;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetSettingTextEvent)) {
         return false;
      } else {
         SetSettingTextEvent event = (SetSettingTextEvent)other;
         return this.itemId == event.itemId && Intrinsics.areEqual(this.text, event.text);
      }
   }

   @Override
   public int hashCode() {
      // The id is always -2, which folds to 1, so the hash is the text's hash plus 31.
      return this.text.text.hashCode() + (int)(this.itemId ^ this.itemId >>> 32) * 31;
   }

   @Override
   public String toString() {
      return "SetSettingTextEvent(itemId=" + this.itemId + ", text=" + this.text + ")";
   }
}
