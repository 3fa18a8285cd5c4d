/*
 * Builds the analytics description of the account switch screen: a selected state with the single
 * key "account_switch". The fragment reaches it through a lazy delegate, so it is built once per
 * fragment.
 */
package accountswitch;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import kotlin.jvm.functions.Function0;

import java.util.Collections;

public final class AccountSwitchFeatureProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new AnalyticsScreen(SelectionState.Selected.INSTANCE, new GenericAnalyticsScreenKey(Collections.singletonList("account_switch")));
    }
}
