/*
 * Carries the fragment's window measurement to the view model: true when the window is at least
 * 600 by 480 dp. Value equality makes two reports with the same flag compare equal.
 */
package app.settings5;

public final class IsLargeScreenAction extends SettingsApplicationAction {

   public final boolean isLargeScreen;

   public IsLargeScreenAction(boolean isLargeScreen) {
      this.isLargeScreen = isLargeScreen;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof IsLargeScreenAction)) {
         return false;
      }
      IsLargeScreenAction isLargeScreenAction = (IsLargeScreenAction)obj;
      return this.isLargeScreen == isLargeScreenAction.isLargeScreen;
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode uses.
      return this.isLargeScreen ? 1231 : 1237;
   }

   @Override
   public final String toString() {
      return "IsLargeScreenAction(isLargeScreen=" + this.isLargeScreen + ")";
   }
}
