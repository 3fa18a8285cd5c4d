/*
 * Parcelable value holding a set of user request marker strings. writeToParcel writes the set size
 * and then each string. Its nested creator reads them back in the same order into an
 * insertion-ordered set. Equality and hashing depend only on the set's contents.
 */
package app.mail.usecase;

import app.async.CancelableData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class MailWriteModificationMarkerData implements CancelableData, async.UnblockData {
   public final Set<String> userRequestMarkerSet;
   /**
    * Android looks up this static CREATOR to rebuild instances from a Parcel, so it must stay
    * public and static.
    */
   public static final Parcelable.Creator<MailWriteModificationMarkerData> CREATOR = (Parcelable.Creator)(new MailWriteModificationMarkerData.MailWriteModificationMarkerDataCreator());

   public MailWriteModificationMarkerData(Set<String> userRequestMarkerSet) {
      this.userRequestMarkerSet = userRequestMarkerSet;
   }

   @Override
   public final int describeContents() {
      // Zero, because only an int and strings are written and no file descriptors are.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Set<String> markers = this.userRequestMarkerSet;
      // The count goes first because createFromParcel reads it to know how many strings follow;
      // the two methods must keep the same order.
      dest.writeInt(markers.size());
      for (String marker : markers) {
         dest.writeString(marker);
      }
   }

   @Override
   public final String toString() {
      return "MailWriteModificationMarkerData(userRequestMarkerSet=" + this.userRequestMarkerSet + ")";
   }

   @Override
   public final int hashCode() {
      // Matches equals, which compares only the set, so equal objects always hash alike.
      return this.userRequestMarkerSet.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once; otherwise only another instance with an equal set
      // matches.
      if (this != other) {
         if (other instanceof MailWriteModificationMarkerData) {
            MailWriteModificationMarkerData that = (MailWriteModificationMarkerData)other;
            if (Intrinsics.areEqual(this.userRequestMarkerSet, that.userRequestMarkerSet)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class MailWriteModificationMarkerDataCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         int size = parcel.readInt();
         // LinkedHashSet keeps reading order. For example, a parcel holding 2, "a", "b" yields the
         // set [a, b].
         LinkedHashSet<String> markers = new LinkedHashSet<>(size);

         for(int index = 0; index != size; ++index) {
            // A repeated string in the parcel collapses into one entry, so the set can end up
            // smaller than size.
            markers.add(parcel.readString());
         }

         return new MailWriteModificationMarkerData(markers);
      }

      @Override
      public final Object[] newArray(int size) {
         return new MailWriteModificationMarkerData[size];
      }
   }
}
