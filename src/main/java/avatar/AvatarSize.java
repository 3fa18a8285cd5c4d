/*
 * Lists six avatar sizes in ascending order, each carrying its number as a string, such as SIZE_96
 * with "96", which getValue returns.
 */
package avatar;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = false
)
public enum AvatarSize {
   SIZE_40("40"),
   SIZE_48("48"),
   SIZE_80("80"),
   SIZE_96("96"),
   SIZE_120("120"),
   SIZE_480("480");

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final String value;

   AvatarSize(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
