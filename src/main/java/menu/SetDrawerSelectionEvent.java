/*
 * Menu event that sets the drawer's selected NavigationKey and says whether the menu should close,
 * and whether that close is animated. It is a value type: equals, hashCode and toString all use
 * the three fields.
 */
package menu;

import app.filetype.NavigationKey;

public final class SetDrawerSelectionEvent extends MenuEvent {
    public final NavigationKey drawerSelection;
    public final boolean closeMenu;
    public final boolean animateCloseMenu;

    public SetDrawerSelectionEvent(NavigationKey navigationKey, boolean closeMenu, boolean animateCloseMenu) {
        this.drawerSelection = navigationKey;
        this.closeMenu = closeMenu;
        this.animateCloseMenu = animateCloseMenu;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetDrawerSelectionEvent) {
                SetDrawerSelectionEvent other = (SetDrawerSelectionEvent) obj;

                // All three fields must match; drawerSelection goes through kotlin.jvm.internal.Intrinsics.areEqual, the flags by
                // value.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.drawerSelection, other.drawerSelection) && this.closeMenu == other.closeMenu && this.animateCloseMenu == other.animateCloseMenu) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields with multiplier 31, using 1231 for true and 1237 for false. For
        // example, a drawerSelection hash of 0 with closeMenu true and animateCloseMenu false
        // gives (0*31+1231)*31+1237 = 38161+1237 = 39398. drawerSelection must be non-null here,
        // although equals tolerates null.
        return (drawerSelection.hashCode() * 31 + (closeMenu ? 1231 : 1237)) * 31 + (animateCloseMenu ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SetDrawerSelection(drawerSelection=");
        sb.append(this.drawerSelection).append(", closeMenu=");
        sb.append(this.closeMenu).append(", animateCloseMenu=")
          .append(this.animateCloseMenu).append(")");

        return sb.toString();
    }
}
