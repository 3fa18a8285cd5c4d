package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vg.BackPressedAction;
import vg.SettingsFilterSubjectFragment;

/**
 * Toolbar back of the subject condition screen: like a back press, it hands BackPressedAction to
 * the presenter, which posts the result and navigates. kind 2 is the subject screen.
 */
public final class FragmentClickListener implements Function0 {
    public final int kind;
    public final Object fragment;

    public FragmentClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ((SettingsFilterSubjectFragment) this.fragment).sendAction(BackPressedAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
