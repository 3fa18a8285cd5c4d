/*
 * Change payloads for the folder list. FolderDiffCallback builds a Header or a Folder when a
 * matched row's data changed. FolderListAdapter's payload bind then reads each DeltaValue's value
 * and isChanged flag and updates only those views. Both are value types whose equals, hashCode and
 * toString cover every field.
 */
package folder.list;

import app.format2.FormattedText;

import app.model2.DeltaValue;

import app.util.HashCodes;

import kotlin.jvm.internal.Intrinsics;

public abstract class FolderItem {
   public static final class Header extends FolderItem {
      /**
       * The new row's id; it needs no delta because DiffUtil asks for a payload only after
       * areItemsTheSame has found equal ids.
       */
      public final long id;
      /**
       * Each delta holds the value to show and whether it changed from the old header.
       */
      public final DeltaValue<FormattedText> name;
      public final DeltaValue<Boolean> isExpanded;
      public final DeltaValue<String> unseen;
      public final DeltaValue<Boolean> isUnseenVisible;

      public Header(long id, DeltaValue<FormattedText> name, DeltaValue<Boolean> isExpanded, DeltaValue<String> unseen, DeltaValue<Boolean> isUnseenVisible) {
         this.id = id;
         this.name = name;
         this.isExpanded = isExpanded;
         this.unseen = unseen;
         this.isUnseenVisible = isUnseenVisible;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Header)) {
            return false;
         } else {
            Header header = (Header)other;
            // Checks run in field order and stop at the first difference; two headers are equal
            // only when the id and all four deltas are equal.
            if (this.id != header.id) {
               return false;
            }

            if (!Intrinsics.areEqual(this.name, header.name)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.isExpanded, header.isExpanded)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.unseen, header.unseen)) {
               return false;
            }

            if (Intrinsics.areEqual(this.isUnseenVisible, header.isUnseenVisible)) {
               return true;
            }

            return false;
         }
      }

      @Override
      public final int hashCode() {
         long id = this.id;
         // The id is folded as (int)(id ^ id >>> 32) and multiplied by 31 before the other fields
         // go through HashCodes.combine; for id 0x100000002 the high word 1 is XORed into the low
         // word 2, giving 3, and 3 times 31 is 93.
         int result = HashCodes.combine(this.name, (int)(id ^ id >>> 32) * 31, 31);
         result = HashCodes.combine(this.isExpanded, result, 31);
         result = HashCodes.combine(this.unseen, result, 31);
         // The last field is added without going through combine, so isUnseenVisible must be
         // non-null or hashCode throws.
         return this.isUnseenVisible.hashCode() + result;
      }

      @Override
      public final String toString() {
         return "Header(id=" + this.id + ", name=" + this.name + ", isExpanded=" + this.isExpanded + ", unseen=" + this.unseen + ", isUnseenVisible=" + this.isUnseenVisible + ")";
      }
   }

   public static final class Folder extends FolderItem {
      /**
       * As in Header: the new row's id, left unwrapped because matched rows share it.
       */
      public final long id;
      public final DeltaValue<FormattedText> name;
      public final DeltaValue<String> unseen;
      public final DeltaValue<Boolean> isUnseenVisible;
      public final DeltaValue<String> unread;
      /**
       * Decides which text view factory the adapter gives the unseen counter.
       */
      public final DeltaValue<Boolean> isInvisible;
      public final DeltaValue<Boolean> isUnreadVisible;
      public final DeltaValue<Boolean> isSelected;

      public Folder(long id, DeltaValue<FormattedText> name, DeltaValue<String> unseen, DeltaValue<Boolean> isUnseenVisible, DeltaValue<String> unread, DeltaValue<Boolean> isInvisible, DeltaValue<Boolean> isUnreadVisible, DeltaValue<Boolean> isSelected) {
         this.id = id;
         this.name = name;
         this.unseen = unseen;
         this.isUnseenVisible = isUnseenVisible;
         this.unread = unread;
         this.isInvisible = isInvisible;
         this.isUnreadVisible = isUnreadVisible;
         this.isSelected = isSelected;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Folder)) {
            return false;
         } else {
            Folder folder = (Folder)other;
            // Eight fields are compared, id first, and the check stops at the first mismatch.
            if (this.id != folder.id) {
               return false;
            }

            if (!Intrinsics.areEqual(this.name, folder.name)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.unseen, folder.unseen)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.isUnseenVisible, folder.isUnseenVisible)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.unread, folder.unread)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.isInvisible, folder.isInvisible)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.isUnreadVisible, folder.isUnreadVisible)) {
               return false;
            }

            if (Intrinsics.areEqual(this.isSelected, folder.isSelected)) {
               return true;
            }

            return false;
         }
      }

      @Override
      public final int hashCode() {
         long id = this.id;
         // Uses the same id folding as Header.hashCode, then passes the result through six combine
         // calls in field order.
         int result = HashCodes.combine(this.name, (int)(id ^ id >>> 32) * 31, 31);
         result = HashCodes.combine(this.unseen, result, 31);
         result = HashCodes.combine(this.isUnseenVisible, result, 31);
         result = HashCodes.combine(this.unread, result, 31);
         result = HashCodes.combine(this.isInvisible, result, 31);
         result = HashCodes.combine(this.isUnreadVisible, result, 31);
         // isSelected is added directly, so it must be non-null.
         return this.isSelected.hashCode() + result;
      }

      @Override
      public final String toString() {
         return "Folder(id=" + this.id + ", name=" + this.name + ", unseen=" + this.unseen + ", isUnseenVisible=" + this.isUnseenVisible + ", unread=" + this.unread + ", isInvisible=" + this.isInvisible + ", isUnreadVisible=" + this.isUnreadVisible + ", isSelected=" + this.isSelected + ")";
      }
   }
}
