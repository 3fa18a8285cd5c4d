/*
 * Carries the orientation to lock to from the fragment to the view model, which passes it to
 * lockOrientation. The fragment sends only LANDSCAPE or PORTRAIT, and the view model applies
 * UNLOCKED directly without this action. Equality compares enum identity.
 */
package app.settings5;

import app.settings2.OrientationState;

public final class LockOrientationAction extends SettingsApplicationAction {

   public final OrientationState state;

   public LockOrientationAction(OrientationState orientationState) {
      this.state = orientationState;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof LockOrientationAction)) {
         return false;
      }
      LockOrientationAction lockOrientationAction = (LockOrientationAction)obj;
      return this.state == lockOrientationAction.state;
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public final String toString() {
      return "LockOrientationAction(state=" + this.state + ")";
   }
}
