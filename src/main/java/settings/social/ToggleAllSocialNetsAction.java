package settings.social;

/**
 * Click on a group row; id -1 is the row that selects or clears all social nets.
 */
public final class ToggleAllSocialNetsAction extends SettingsAction {
    public final long id;

    public ToggleAllSocialNetsAction(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ToggleAllSocialNetsAction && this.id == ((ToggleAllSocialNetsAction) other).id;
    }

    @Override
    public final int hashCode() {
        return (int) (this.id ^ (this.id >>> 32));
    }

    @Override
    public final String toString() {
        return "ToggleAllSocialNetsAction(id=" + this.id + ")";
    }
}
