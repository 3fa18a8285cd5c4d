package app.searchfolder;

import accounts.ActionFunction;

import app.settings.notificationrule2.SearchFragment;

import kotlin.jvm.functions.Function0;

import lanrovik.LanroVikAdapter;

/**
 * Lazy value of a screen, picked by kind. Kind 1, the only one created, is the contact list adapter
 * of SearchFragment: each row click goes back to that fragment as a ContactClickedAction.
 */
public final class ProviderSupplier implements Function0 {
    public final int kind;
    public final Object receiver;

    public ProviderSupplier(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // The receiver must be the SearchFragment, or the cast throws ClassCastException.
        return new LanroVikAdapter(new ActionFunction(5, (SearchFragment) this.receiver));
    }
}
