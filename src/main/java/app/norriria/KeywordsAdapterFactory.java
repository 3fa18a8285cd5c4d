package app.norriria;

import kotlin.jvm.functions.Function0;
import app.list.EventListAdapter;
import app.mail.handler.SwitchTaskDispatcher;

/**
 * Initializer for NorriRiaFragment.keywordsAdapterLazy. It runs on the first getValue and
 * builds the list adapter around the fragment.
 */
public final class KeywordsAdapterFactory implements Function0 {
    public final NorriRiaFragment fragment;

    public KeywordsAdapterFactory(NorriRiaFragment norriRiaFragment) {
        this.fragment = norriRiaFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new EventListAdapter(new SwitchTaskDispatcher(2, this.fragment), null, null, null, null, null, null, null, null, 510);
    }
}
