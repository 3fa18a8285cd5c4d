package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.settings.filters.BackAction;
import app.settings.filters.SettingsFilterFragment;
import quadevik.QuadeVikFragment;
import quadevik.SaveChangesAction;

/**
 * Action-bar navigation clicks by variant. Variant 1 is the filter list screen's back arrow and
 * variant 2 the folder-exclusion screen's; each does what its screen's back press does (the filter
 * list sends BackAction; the exclusion view model saves changed exclusions or leaves).
 */
public final class NavigationClickListener implements Function0<Unit> {
    public final int variant;
    public final Object host;

    public NavigationClickListener(int variant, Object host) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Unit invoke() {
        if (this.variant == 1) {
            ((SettingsFilterFragment) this.host).sendAction(BackAction.INSTANCE);
        } else if (this.variant == 2) {
            ((QuadeVikFragment) this.host).sendAction(SaveChangesAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
