package app.common;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.searchfolder.SearchFolderSelectFragment;

import java.util.Collections;

/**
 * A value a fragment builds lazily. Kind 1 gives the analytics screen of the folder search
 * screen, for the account in its arguments.
 */
public final class LazyFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object owner;

    public LazyFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SearchFolderSelectFragment fragment = (SearchFolderSelectFragment) this.owner;
        return new AnalyticsScreen(
                new SelectionState.Account2(fragment.requireArguments().getLong("account_id")),
                new GenericAnalyticsScreenKey(Collections.singletonList("search")));
    }
}
