package app.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import settings.about.NavigateBackEvent;
import settings.about.SettingsAboutFragment;

/**
 * $r8$classId picks the branch and f$0 holds the object it casts to. Kind 3 is the about screen's
 * toolbar back button, which sends NavigateBackEvent to that screen.
 */
public final class SwitchingClickListener implements Function0<Unit> {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ SwitchingClickListener(int classId, Object obj) {
        this.$r8$classId = classId;
        this.f$0 = obj;
    }

    @Override
    public final Unit invoke() {
        switch (this.$r8$classId) {
            default:
                ((SettingsAboutFragment) this.f$0).sendAction(NavigateBackEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
