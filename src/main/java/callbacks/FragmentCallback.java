package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vg.DismissKeyboardAction;
import vg.SettingsFilterSubjectFragment;

/**
 * A tap on the subject condition list outside its inputs: the presenter hides the keyboard.
 * kind 6 is the subject screen.
 */
public final class FragmentCallback implements Function0 {
    public final int kind;
    public final Object fragment;

    public FragmentCallback(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ((SettingsFilterSubjectFragment) this.fragment).sendAction(DismissKeyboardAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
