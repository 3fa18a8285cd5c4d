/*
 * A one-argument callback that ignores its argument and updates the view's selected icon. It
 * passes the stored selected flag first and view.isLarge second, reading isLarge at call time
 * rather than at construction, then returns Unit.
 */
package app.accountlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.widget.ViewUtils;

import net.calrarex.mail.presentation.view.account.AccountItemView;

public final class CheckUpdater implements Function1 {
    public final boolean selected;
    public final AccountItemView view;

    public CheckUpdater(boolean selected, AccountItemView view) {
        this.selected = selected;
        this.view = view;
    }

    @Override
    public Object invoke(Object p1) {
        final AccountItemView view = this.view;
        ViewUtils.setVisibilityAnimated(this.selected, view.binding.selectedIcon, view.isLarge, null, 16);
        return Unit.INSTANCE;
    }
}
