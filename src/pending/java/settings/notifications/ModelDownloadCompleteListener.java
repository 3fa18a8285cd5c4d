package settings.notifications;

/**
 * Holds the app's view-model dependency for NotificationViewModelFactory.
 */
public final class ModelDownloadCompleteListener {

    /**
     * Untyped target; each user casts it to the type it expects, and any other type throws
     * ClassCastException.
     */
    public final Object target;

    public ModelDownloadCompleteListener(Object target) {
        this.target = target;
    }
}
