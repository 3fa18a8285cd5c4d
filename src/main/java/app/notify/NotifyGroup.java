/*
 * Represents a notification group as an integer id plus a string key, compared by value and passed
 * through a Parcel. The int-then-string order in writeToParcel must match the reads in the
 * creator.
 */
package app.notify;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyGroup implements Parcelable {
   public static final Parcelable.Creator<NotifyGroup> CREATOR = new NotifyGroupCreator();
   public final int groupId;
   public final String key;

   public NotifyGroup(int groupId, String key) {
      this.groupId = groupId;
      this.key = key;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Kotlin's Intrinsics.areEqual treats two null keys as equal and otherwise calls equals,
         // so groups match only when both the id and the key match.
         return !(other instanceof NotifyGroup) ? false : (this.groupId != ((NotifyGroup)other).groupId ? false : Intrinsics.areEqual(this.key, ((NotifyGroup)other).key));
      }
   }

   @Override
   public final int hashCode() {
      // Example: groupId 2 with key "a", whose hash is 97, gives 2 * 31 + 97 = 159.
      return this.groupId * 31 + this.key.hashCode();
   }

   @Override
   public final String toString() {
      return "NotifyGroup(id=" + this.groupId + ", key=" + this.key + ")";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.groupId);
      parcel.writeString(this.key);
   }

   public static final class NotifyGroupCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         // readInt must come before readString to mirror writeToParcel; reversing the order would
         // misread the parcel.
         return new NotifyGroup(parcel.readInt(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
         return new NotifyGroup[size];
      }
   }
}
