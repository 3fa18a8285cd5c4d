package app.attachments6;

import G4.g_2;
import core.database.Transaction;

public final class ProfileLookupProvider implements g_2 {

    public final g_2<Transaction> profileProvider;

    public ProfileLookupProvider(g_2<Transaction> profileProvider) {
        this.profileProvider = profileProvider;
    }

    /**
     * profileProvider.get() runs on every call, and its result goes straight to D5.i.c.
     */
    @Override
    public Object get() {
        return D5.i.c(profileProvider.get());
    }

}
