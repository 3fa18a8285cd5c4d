/*
 * Asks the fragment to open the date-time picker. requestId tells NormemexViewModel.setInitialTime
 * which field the picked time is for, timestamp is the starting value and minTimestamp the
 * earliest allowed value. Value equality covers all four fields.
 */
package normemex;

import app.format2.FormattedText;

import formatting.ToStringHelper;

public final class ShowChooseDateTimePickerEvent extends NormemexEvent {
   /**
    * NormemexViewModel sends 1 for the start time and 2 for the end time.
    */
   public final long requestId;
   public final FormattedText.ResourceIdText title;
   public final long timestamp;
   public final long minTimestamp;

   public ShowChooseDateTimePickerEvent(long requestId, FormattedText.ResourceIdText title, long timestamp, long minTimestamp) {
      this.requestId = requestId;
      this.title = title;
      this.timestamp = timestamp;
      this.minTimestamp = minTimestamp;
   }

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(o instanceof ShowChooseDateTimePickerEvent) {
            ShowChooseDateTimePickerEvent other = (ShowChooseDateTimePickerEvent)o;
            long otherRequestId = other.requestId;
            if(this.requestId == otherRequestId && kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title) && this.timestamp == other.timestamp && this.minTimestamp == other.minTimestamp) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      long requestId = this.requestId;
      // Each long is folded to an int by xor with its upper 32 bits, and the title contributes its
      // resId. Example: requestId 2 folds to 2 and adds 62 to resId before the next multiply by
      // 31.
      int result = (this.title.resId + (int)(requestId ^ requestId >>> 32) * 31) * 31;
      long timestamp = this.timestamp;
      long minTimestamp = this.minTimestamp;
      return (result + (int)(timestamp ^ timestamp >>> 32)) * 31 + (int)(minTimestamp >>> 32 ^ minTimestamp);
   }

   @Override
   public final String toString() {
      return ToStringHelper.appendLast(new StringBuilder("ShowChooseDateTimePickerEvent(requestId=").append(this.requestId).append(", title=")
            .append(this.title).append(", timestamp=").append(this.timestamp).append(", minTimestamp="), this.minTimestamp, ")");
   }
}
