package app.drawer;

import androidx.lifecycle.LifecycleOwner;
import app.database.MailDbCallbacks;

/**
 * Hands each change of the search-opened flag to the callback while the owner is active.
 */
public interface SearchActions {
    void observeSearchOpened(LifecycleOwner lifecycleOwner, MailDbCallbacks heartbeatSender);
}
