package app.callbacks;

import accountswitch.AccountSwitchFragment;

import app.account2.AccountsAdapter;
import app.database.MailDbCallbacks;
import app.dialog.event.DispatchFunction;

/**
 * Lazy factory of the account switch list adapter. Row clicks go to DispatchFunction kind 2 and
 * action button clicks to MailDbCallbacks kind 4, both bound to the fragment.
 */
public final class AdapterInitializer implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public AdapterInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        AccountSwitchFragment fragment = (AccountSwitchFragment) this.target;
        return new AccountsAdapter(new DispatchFunction(2, fragment), new MailDbCallbacks(4, fragment));
    }
}
