/*
 * Shared click listener whose owner and item are cast by kind. Kind 0 reports an account row tap
 * to the adapter's actionHandler with the item id. Any other kind reads the email field of the
 * forwarding add screen and dispatches an AddClickedAction to that fragment.
 */
package app.account2;

import app.binding.SettingsForwardingAddBinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;

import app.settings.forwarding.AddClickedAction;
import app.settings.forwarding.SettingsForwardingAddFragment;

public final class AccountClickListener implements View.OnClickListener {
    public final int kind;
    @NonNull
    public final Object owner;
    @NonNull
    public final Object item;

    public AccountClickListener(int kind, @NonNull Object owner, @NonNull Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AccountsAdapter adapter = (AccountsAdapter) owner;
                AccountItem accountItem = (AccountItem) item;

                adapter.actionHandler.onAccountClick(accountItem.id);
                return;
            }

            default: {
                SettingsForwardingAddFragment fragment = (SettingsForwardingAddFragment) owner;
                SettingsForwardingAddBinding binding = (SettingsForwardingAddBinding) item;

                Editable editable = binding.emailEdit.getText();
                // A null Editable becomes an empty string, so AddClickedAction always receives
                // non-null text, "" when the field gives nothing.
                String text = editable == null ? null : editable.toString();

                fragment.dispatchAction(new AddClickedAction(text != null ? text : ""));
                return;
            }
        }
    }

}
