/*
 * Defers building an object until invoke, choosing what to build by kind. source is only cast at
 * that point, so a source of the wrong type fails with ClassCastException at invoke rather than at
 * construction.
 */
package app.messages2;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import broker.message.BrokerMessageAdapter;

import java.util.Collections;

import net.calrarex.mail.data.util.EmptyJsonObjectJsonAdapter;

public final class ProviderFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;

    public ProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    // Kind 0 builds the analytics screen of the thread fragment, any other kind builds the JSON adapter.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, and Bundle.getLong yields 0 if "account_id" is absent.
                MessagesThreadFolderSelectFragment self = (MessagesThreadFolderSelectFragment) source;
                return new AnalyticsScreen(
                        new SelectionState.Account2(self.requireArguments().getLong("account_id")),
                        new GenericAnalyticsScreenKey(Collections.singletonList("thread_messages"))
                );
            }
            default: {
                BrokerMessageAdapter self = (BrokerMessageAdapter) source;
                return new EmptyJsonObjectJsonAdapter(self.gson);
            }
        }
    }
}
