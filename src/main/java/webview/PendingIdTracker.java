/*
 * Drops one tracked Long id given its string key. removeEntry resolves the string through the use
 * case's mail repository, then removes that id from the pending set and, if present, the index
 * map.
 */
package webview;

import javax.inject.Provider;

import app.attachment2.AttachmentListUseCaseFactory;
import app.attachment2.MarkMessagesUseCaseFactory;
import app.attachment2.StringLongUseCase;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class PendingIdTracker {
    public Object index;
    public final Object pending;
    public final Object source;

    public PendingIdTracker(final StringLongUseCase useCase) {
        this.source = useCase;
        this.pending = new LinkedHashSet();
    }

    /**
     * This form stores a provider and two factories in the same untyped fields, but removeEntry
     * casts source to StringLongUseCase and pending to LinkedHashSet, so removeEntry needs the
     * one-argument constructor.
     */
    public PendingIdTracker(Provider provider2, AttachmentListUseCaseFactory index, MarkMessagesUseCaseFactory pending) {
        this.source = provider2;
        this.index = index;
        this.pending = pending;
    }

    public void removeEntry(final String str) {
        final StringLongUseCase useCase = (StringLongUseCase)this.source;
        Object o;
        try {
            o = useCase.mailRepository.findId(str);
        }
        catch (Throwable t) {
            // Any Throwable from the lookup, like a null id, ends the call with nothing removed.
            o = new kotlin.Result.Failure(t);
        }
        if (o instanceof kotlin.Result.Failure) {
            o = null;
        }
        final Long n = (Long)o;
        if (n == null) {
            return;
        }
        final Object index = this.index;
        // The one-argument constructor leaves index null, so the map is touched only if index was
        // assigned later.
        if (index != null) {
            ((LinkedHashMap)index).remove(n);
        }
        ((LinkedHashSet)this.pending).remove(n);
    }
}
