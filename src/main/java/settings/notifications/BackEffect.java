/*
 * A single shared effect: the private constructor leaves INSTANCE as the only value to send and
 * compare.
 */
package settings.notifications;

/**
 * Makes the fragment navigate back.
 */
public final class BackEffect extends NotificationEffect {
    public static final BackEffect INSTANCE = new BackEffect();

    private BackEffect() {
    }

    @Override
    public final String toString() {
        return "BackEffect";
    }
}
