package lanlator;

import ui.base.BaseActivity;
import ui.base.ViewEvent;

/**
 * Observer of a view model's events. $r8$classId 1 belongs to BaseActivity, which hands each
 * event to the activity's handleEvent.
 */
public final class RequestHandler implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final Object owner;

    public RequestHandler(int i, Object obj) {
        this.$r8$classId = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        ((BaseActivity) this.owner).handleEvent((ViewEvent) obj);
        return kotlin.Unit.INSTANCE;
    }
}
