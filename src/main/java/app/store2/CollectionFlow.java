/*
 * A flow reducer whose values come from a MessageIdsLoader, built once in the constructor from the
 * message ids, folder id and account id given, with the Job passed on to the base class.
 */
package app.store2;

import kotlinx.coroutines.Job;

import app.flow.cache.ValueRetriever;
import app.loaders.MessageIdsLoader;
import mail.get.FlowReducer;

import java.util.Collection;
import java.util.List;

public final class CollectionFlow extends FlowReducer<Collection<? extends String>> {

    public final MessageIdsLoader collectionSource;

    public CollectionFlow(List<Long> ids, Long folderId, Long accountId, Job context) {
        super(context);

        this.collectionSource = new MessageIdsLoader(ids, folderId, accountId);
    }

    @Override
    public final ValueRetriever createUpdatable() {
        // The double cast through the raw type is unchecked and only satisfies the declared
        // generic type.
        return (ValueRetriever<Collection<String>>) (ValueRetriever) this.collectionSource;
    }
}
