/*
 * Posted as INSTANCE by SettingsIdentityAddViewModel on a clear-email click; the private
 * constructor allows no other.
 */
package settings.identities.add;

/**
 * Empties the email field.
 */
public final class ClearEmailEvent extends ViewEvent {
    public static final ClearEmailEvent INSTANCE = new ClearEmailEvent();

    private ClearEmailEvent() {
    }

    @Override
    public final String toString() {
        return "ClearEmailEvent";
    }
}
