/*
 * Finds the smallest positive id that is absent from a captured LinkedHashSet, packaged as a
 * two-argument Kotlin suspend lambda. invoke casts its first argument to a scope, builds a fresh
 * instance through create that shares the same set, and runs invokeSuspend. invokeSuspend rethrows
 * a failed resumption result and then counts upward from 1 until contains misses.
 */
package app.draft.conflict;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.conflict.delegate.DatabaseConflictResolverDelegate$getNewAttachmentId$1", f = "DatabaseConflictResolverDelegate.kt", l = {}, m = "invokeSuspend")
public final class NewAttachmentIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LinkedHashSet ids;

    public NewAttachmentIdCoroutine(LinkedHashSet linkedHashSet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.ids = linkedHashSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((NewAttachmentIdCoroutine) create(scope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NewAttachmentIdCoroutine(this.ids, continuation);
    }

    // Returns the smallest id starting from 1 that is not in ids.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        long id = 1;
        while (true) {
            // The candidate is boxed as a Long so that contains can match the set's Long elements
            // by equals; an Integer would never be equal to them.
            Long candidate = new Long(id);
            // Example: with ids {1, 2, 4}, both 1 and 2 are found and 3 is returned. An empty set
            // returns 1.
            if (!this.ids.contains(candidate)) {
                return new Long(id);
            }
            id++;
        }
    }
}
