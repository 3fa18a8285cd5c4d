package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadevik.QuadeVikFragment;
import quadevik.SaveChangesAction;

/**
 * Action-bar navigation clicks by variant. Variant 2 is the folder-exclusion screen's back arrow,
 * which does what its back press does: the view model saves changed exclusions or leaves.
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
        if (this.variant == 2) {
            ((QuadeVikFragment) this.host).sendAction(SaveChangesAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
