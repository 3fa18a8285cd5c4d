/*
 * Asks the fragment to open url in a custom browser tab, passing isLightTheme through as given,
 * which may be null. Equality is null-safe for both fields. The hash counts a null theme flag as 0
 * but needs url to be non-null.
 */
package app.settings5;

public final class OpenWebUrlEvent extends SettingsApplicationEvent {

   public final String url;
   public final Boolean isLightTheme;

   public OpenWebUrlEvent(String url, Boolean isLightTheme) {
      this.url = url;
      this.isLightTheme = isLightTheme;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof OpenWebUrlEvent)) {
         return false;
      }
      OpenWebUrlEvent openWebUrlEvent = (OpenWebUrlEvent)obj;
      return kotlin.jvm.internal.Intrinsics.areEqual(this.url, openWebUrlEvent.url) &&
            kotlin.jvm.internal.Intrinsics.areEqual(this.isLightTheme, openWebUrlEvent.isLightTheme);
   }

   @Override
   public final int hashCode() {
      int iHashCode = this.url.hashCode() * 31;
      Boolean bool = this.isLightTheme;
      return iHashCode + (bool == null ? 0 : bool.hashCode());
   }

   @Override
   public final String toString() {
      return "OpenWebUrlEvent(url=" + this.url + ", isLightTheme=" + this.isLightTheme + ")";
   }
}
