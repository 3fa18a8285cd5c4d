/*
 * Builds a value only when invoked, and kind chooses what. Kind 0 makes a
 * SearchHistoryRemoveBodyJsonAdapter from a MailRestApi's client. Kind 1 returns the
 * active-forwarding endpoint from the source's mailApi. Any other kind wraps the default
 * identity's email in a one-element ChatEvent list.
 */
package app.factory3;

import app.draft.IdentitySetDefaultEvent;
import chunk.ChatEvent;
import java.util.Collections;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryRemoveBodyJsonAdapter;
import preload.DataPreload;

/**
 * kind decides the source type: MailRestApi, RevisionSync or IdentitySetDefaultEvent.
 */
public final class SearchHistorySupplier implements Function0 {
    public final Object source;

    public final int kind;

    public SearchHistorySupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MailRestApi analyticsArguments = (MailRestApi) this.source;
                return new SearchHistoryRemoveBodyJsonAdapter(analyticsArguments.client);
            case 1:
                // This cast is to preload.DataPreload, so a source of any other type fails here
                // with ClassCastException.
                DataPreload revisionSync = (DataPreload) this.source;
                return revisionSync.mailApi.listActiveForwarding();
            default:
                // Every kind other than 0 and 1 lands here; Collections.singletonList yields an
                // immutable one-item list.
                return Collections.singletonList(new ChatEvent.IdentitySetDefault(((IdentitySetDefaultEvent) this.source).identityEmail));
        }
    }
}
