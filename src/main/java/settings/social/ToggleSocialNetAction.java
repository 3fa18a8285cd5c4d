package settings.social;

/**
 * Checkbox click on a social net row; id is the ordinal of its SocialNet.
 */
public final class ToggleSocialNetAction extends SettingsAction {
    public final long id;

    public ToggleSocialNetAction(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ToggleSocialNetAction && this.id == ((ToggleSocialNetAction) other).id;
    }

    @Override
    public final int hashCode() {
        return (int) (this.id ^ (this.id >>> 32));
    }

    @Override
    public final String toString() {
        return "ToggleSocialNetAction(id=" + this.id + ")";
    }
}
