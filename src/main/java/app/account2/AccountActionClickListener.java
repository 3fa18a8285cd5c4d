/*
 * Handles taps on an account row's action button by passing the bound item's id to the adapter's
 * accountListener, which is read at click time.
 */
package app.account2;

import android.view.View;

import androidx.annotation.NonNull;

public final class AccountActionClickListener implements View.OnClickListener {
    @NonNull
    public final AccountsAdapter adapter;
    @NonNull
    public final AccountItem item;

    public AccountActionClickListener(@NonNull AccountsAdapter adapter, @NonNull AccountItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.accountListener.invoke(item.id);
    }

}
