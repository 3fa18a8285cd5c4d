package app.list;

import app.binding.LoginBinding;
import app.coroutine.ContextProvider;
import kotlin.Unit;
import settings.datanetwork.NotifyAction;
import settings.datanetwork.NotifySettingsFragment;

public final class DeferredProvider implements kotlin.jvm.functions.Function0 {
    // Selects which of the three computations c() performs.
    public final int kind;
    public final Object source;

    public DeferredProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 loads a drawable from the holder's context. Kind 1 sends NotifyAction and
            // returns Unit.INSTANCE. Any other kind expects a LoginBinding.
            case 0:
                return ContextProvider.contextOf(((SettingsViewHolder) this.source).binding).getDrawable(2131230930);
            case 1:
                NotifySettingsFragment notifySettingsFragment = (NotifySettingsFragment) this.source;
                notifySettingsFragment.sendAction(NotifyAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                LoginBinding loginBinding = (LoginBinding) this.source;
                // Compares scrollY minus anchor y plus anchor height with target y. Example: 400 -
                // 300 + 50 = 150, which is greater than 100, so true.
                return Boolean.valueOf(((float) loginBinding.scrollView.getScrollY()) - loginBinding.actionBar.getY() + ((float) loginBinding.actionBar.getHeight()) > loginBinding.contentLayout.getY());
        }
    }
}
