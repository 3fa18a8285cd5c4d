package app.settings3;

import settings3.SettingsEvent;

/**
 * Posted when a filter was saved; id is the one the server returned.
 */
public final class FilterSaved extends SettingsEvent {
    public final long id;

    public FilterSaved(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FilterSaved && ((FilterSaved) other).id == this.id);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "FilterSaved(id=" + this.id + ')';
    }
}
