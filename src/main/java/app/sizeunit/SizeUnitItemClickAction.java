/*
 * A value object for a unit-row click: equal ids give equal actions and equal hashes.
 */
package app.sizeunit;

/**
 * A click on a unit row, by its item id (a SizeUnitOption id).
 */
public final class SizeUnitItemClickAction extends SettingsFilterSizeUnitAction {
    public final long id;

    public SizeUnitItemClickAction(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SizeUnitItemClickAction) && this.id == ((SizeUnitItemClickAction) obj).id;
    }

    @Override
    public int hashCode() {
        // Folds the high half of the id into the low half, as Long.hashCode does; id 1 gives 1.
        return (int) (this.id ^ (this.id >>> 32));
    }

    @Override
    public String toString() {
        return "SizeUnitItemClickAction(id=" + this.id + ")";
    }
}
