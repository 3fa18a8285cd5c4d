package app.settings4;

import app.common.EmptyResult;
import app.functions.TwoArgFunction;
import net.calrarex.mail.R;

public final class SettingsIdClickListener implements TwoArgFunction {
    public final DontNotifyListFragment actions;

    public SettingsIdClickListener(DontNotifyListFragment actions) {
        this.actions = actions;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        ((Long) obj).longValue();
        if (((Integer) obj2).intValue() == R.id.clear_local_caches) {
            this.actions.sendAction(DataPreload.INSTANCE);
        }
        return EmptyResult.INSTANCE;
    }
}
