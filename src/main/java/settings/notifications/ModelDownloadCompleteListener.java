/*
 * Holds one untyped target, which NotificationViewModelFactory casts to ImnUseCaseFactory.
 */
package settings.notifications;

public final class ModelDownloadCompleteListener {

    public final Object target;

    public ModelDownloadCompleteListener(Object target) {
        this.target = target;
    }
}
