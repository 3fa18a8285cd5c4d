package attachments;

import android.content.Context;

/**
 * The app-wide attachment manager that AppComponent creates once (AttachmentManagerFactory) and
 * hands to the message repository. Keeps the application context it was created with.
 */
public class AttachmentManager {
    public final Context context;

    public AttachmentManager(Context context) {
        this.context = context;
    }
}
