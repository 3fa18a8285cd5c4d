/*
 * Posted as INSTANCE by SettingsIdentityAddViewModel on a clear-name click; the private
 * constructor allows no other.
 */
package settings.identities.add;

/**
 * Empties the name field.
 */
public final class ClearNameEvent extends ViewEvent {
    public static final ClearNameEvent INSTANCE = new ClearNameEvent();

    private ClearNameEvent() {
    }

    @Override
    public final String toString() {
        return "ClearNameEvent";
    }
}
