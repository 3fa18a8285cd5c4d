package settings.identities.add;

/**
 * The identity was added: the fragment tells the screen that opened it.
 */
public final class NotifySucceededEvent extends ViewEvent {
    public static final NotifySucceededEvent INSTANCE = new NotifySucceededEvent();

    private NotifySucceededEvent() {
    }

    @Override
    public final String toString() {
        return "NotifySucceededEvent";
    }
}
