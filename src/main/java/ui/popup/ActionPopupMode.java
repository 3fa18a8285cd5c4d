/*
 * Value object that pairs a menu gravity, an alignment and a direction for an action popup, with
 * equality, hashing and text all built from those three fields.
 */
package ui.popup;

public final class ActionPopupMode {
    public final MenuGravity topPlacement;
    public final MenuAlignment width;
    public final MenuDirection horizontalOffset;

    public ActionPopupMode(MenuGravity topPlacement, MenuAlignment width, MenuDirection horizontalOffset) {
        this.topPlacement = topPlacement;
        this.width = width;
        this.horizontalOffset = horizontalOffset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActionPopupMode)) return false;
        ActionPopupMode other = (ActionPopupMode) obj;
        // Fields are compared with ==, so two modes are equal only when each field is the same
        // instance.
        if (this.topPlacement != other.topPlacement) return false;
        if (this.width != other.width) return false;
        return this.horizontalOffset == other.horizontalOffset;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes as ((a * 31) + b) * 31 + c, so the order of the fields
        // changes the result.
        int result = this.topPlacement.hashCode() * 31;
        result = (result + this.width.hashCode()) * 31;
        result = result + this.horizontalOffset.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ActionPopupMode(topPlacement=" + this.topPlacement + ", width=" + this.width + ", horizontalOffset=" + this.horizontalOffset + ")";
    }
}
