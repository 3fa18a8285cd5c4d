/*
 * Builds one of two objects from the inner provider's value, chosen by the integer given at
 * construction: case 0 wraps a PairConverter in a FolderMoveHandler2, and any other value wraps a
 * CoroutineScope in a DataMailboxHolder. Each get call asks the inner provider again and
 * constructs a new instance.
 */
package app.mail.handler;

import events.DataMailboxHolder;
import mail.helper.PairConverter;

public final class ProviderFactory implements javax.inject.Provider {
    public final int $id;
    public final javax.inject.Provider source;

    public ProviderFactory(javax.inject.Provider provider, int i) {
        this.$id = i;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.$id) {
            case 0: {
                PairConverter pairConverter = (PairConverter) this.source.get();
                return new FolderMoveHandler2(pairConverter);
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.source.get();
                return new DataMailboxHolder(scope);
            }
        }
    }
}
