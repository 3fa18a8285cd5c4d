package contacts;

import android.content.Context;

/**
 * The app-wide contacts store that AppComponent creates once (ContactsRepositoryFactory) and hands
 * to the message repository. Keeps the application context it was created with.
 */
public class ContactsRepository {
    public final Context context;

    public ContactsRepository(Context context) {
        this.context = context;
    }
}
