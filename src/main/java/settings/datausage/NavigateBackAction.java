/*
 * Click callback for the action bar's navigation button. It sends BackAction through the fragment,
 * and DataUsageViewModel answers it with goBack.
 */
package settings.datausage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateBackAction implements Function0 {

    public final DataUsageFragment fragment;

    public NavigateBackAction(DataUsageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.sendAction(BackAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
