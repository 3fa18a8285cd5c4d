package app.settings.filters;

/**
 * A click on a row of the filter list: -1 the add-filter row, -3 the remove-all row, otherwise a filter id.
 */
public final class FilterItemClickAction extends SettingsFilterAction {
    public final long id;

    public FilterItemClickAction(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FilterItemClickAction) && this.id == ((FilterItemClickAction) obj).id;
    }

    @Override
    public int hashCode() {
        return (int) (this.id ^ (this.id >>> 32));
    }

    @Override
    public String toString() {
        return "FilterItemClickAction(id=" + this.id + ")";
    }
}
