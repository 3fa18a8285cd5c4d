package app.mail.handler;

import events.DataMailboxHolder;
import mail.helper.PairConverter;

/**
 * Provider picked by $id. 0 builds a FolderMoveHandler2 from a PairConverter, and any other id
 * builds a DataMailboxHolder from a scope. Each get() creates a new instance.
 */
public final class ProviderFactory implements G4.g_2 {
    public final int $id;
    public final G4.g_2 source;

    public ProviderFactory(G4.g_2 provider, int i) {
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
                D5.L_2 scope = (D5.L_2) ((G4.b_2) this.source).get();
                return new DataMailboxHolder(scope);
            }
        }
    }
}
