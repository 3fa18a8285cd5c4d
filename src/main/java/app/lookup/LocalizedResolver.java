/*
 * Resolves a string into a flow for the selected account. With no selected id it returns a state
 * flow holding null at once; otherwise it asks the manager for the flow of that id and string.
 */
package app.lookup;

import app.account.DataAccountManagerApi;
import app.renrafen.DataRenraFenManager;

import kotlin.coroutines.Continuation;

import dagger.Lazy;

import kotlinx.coroutines.flow.StateFlowKt;

public final class LocalizedResolver implements Resolver {
    public final DataAccountManagerApi valueSource;
    public final Lazy<DataRenraFenManager> resolverProvider;

    public LocalizedResolver(DataAccountManagerApi valueSource, Lazy<DataRenraFenManager> resolverProvider) {
        this.valueSource = valueSource;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object resolve(String s, Continuation cont) {
        Long l = valueSource.selectedId().getValue();
        if (l == null) {
            return StateFlowKt.MutableStateFlow(null);
        } else {
            // The manager is fetched only here, so it isn't obtained while no account is selected.
            return resolverProvider.get().getRenraFenFlow(l, s, cont);
        }
    }
}
