/*
 * Creates a new NotificationPreviewAdapter on each invoke; the fragment uses it as a lazy
 * initializer.
 */
package notificationdisplay;

import app.notification2.NotificationPreviewAdapter;

import kotlin.jvm.functions.Function0;

public final class ExampleItemFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new NotificationPreviewAdapter();
    }
}
