/*
 * Defines parcelable notification actions. The nested MarkAsRead type carries an account id and a
 * message id. It writes both longs to a Parcel, and its creator reads them back in the same order
 * to rebuild an equal value. Its equals, hashCode and toString are all built from those same two
 * fields.
 */
package app.notify;

import app.format.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class NotifyAction implements Parcelable {
   public static final class MarkAsRead extends NotifyAction {
      public static final Parcelable.Creator<MarkAsRead> CREATOR = new MarkAsReadCreator();
      public final long accountId;
      public final long messageId;

      public MarkAsRead(long accountId, long messageId) {
         this.accountId = accountId;
         this.messageId = messageId;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MarkAsRead)) {
            return false;
         } else if (this.accountId != ((MarkAsRead)other).accountId) {
            return false;
         } else {
            return this.messageId != ((MarkAsRead)other).messageId ? false : true;
         }
      }

      @Override
      public final int hashCode() {
         // Long.hashCode folds the high 32 bits into the low ones, so accountId 1 and messageId 2
         // give 1 * 31 + 2 = 33. Equal objects share this value because equals compares exactly
         // these two fields.
         return Long.valueOf(this.accountId).hashCode() * 31 + Long.valueOf(this.messageId).hashCode();
      }

      @Override
      public final String toString() {
         return ToStringHelper.appendLast(new StringBuilder("MarkAsRead(accountId=").append(this.accountId).append(", messageId="), this.messageId, ")");
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags) {
         parcel.writeLong(this.accountId);
         parcel.writeLong(this.messageId);
      }

      public static final class MarkAsReadCreator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readLong fills accountId and
            // the second fills messageId, matching writeToParcel. Swapping either side would
            // silently exchange the two ids.
            return new MarkAsRead(parcel.readLong(), parcel.readLong());
         }

         @Override
         public final Object[] newArray(int size) {
            return new MarkAsRead[size];
         }
      }
   }
}
