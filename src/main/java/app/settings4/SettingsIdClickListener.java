/*
 * Click handler that takes an item id and a view id. It sends the DataPreload singleton only for
 * the clear-local-caches id.
 */
package app.settings4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.calrarex.mail.R;

public final class SettingsIdClickListener implements Function2 {
    public final DontNotifyListFragment actions;

    public SettingsIdClickListener(DontNotifyListFragment actions) {
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Long) obj).longValue();
        // Any other view id falls through, and no action is sent.
        if (((Integer) obj2).intValue() == R.id.clear_local_caches) {
            this.actions.sendAction(DataPreload.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
