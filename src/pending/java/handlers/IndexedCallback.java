package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import settings.datanetwork.ItemSelectedAction;
import settings.datanetwork.NotifySettingsFragment;

/**
 * Row click callback of a settings list, told the clicked item id. $r8$classId 7 belongs to
 * NotifySettingsFragment, which turns the click into an ItemSelectedAction.
 */
public final class IndexedCallback implements Function1 {
    public final int $r8$classId;
    public final Object owner;

    public IndexedCallback(int i, Object obj) {
        this.$r8$classId = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        long itemId = ((Long) obj).longValue();
        ((NotifySettingsFragment) this.owner).sendAction(new ItemSelectedAction(itemId));
        return Unit.INSTANCE;
    }
}
