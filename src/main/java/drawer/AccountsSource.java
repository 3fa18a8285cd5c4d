package drawer;

import androidx.lifecycle.LifecycleOwner;

import app.database.StatementBinder2;

/**
 * Hands the account id the drawer is asked to switch to (0 on back outside the inbox) to the
 * callback while the owner is active.
 */
public interface AccountsSource {
    void observeAccountId(LifecycleOwner lifecycleOwner, StatementBinder2 refreshCallback);
}
