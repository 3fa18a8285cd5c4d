/*
 * Runs a contact list query with arguments of types Long, String and Long. The two Long values are
 * unboxed and, with the String, the scope and this function, go into a FenveDexListPerform. That
 * object is launched through launchSyncTask in the given scope, with an empty extra context and
 * the event callback. The returned Job is the caller's handle to the running task.
 */
package app.events;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.recipient.ContactSuggestion;
import app.mail.facade.ContactFacade;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

import java.util.List;

public final class ListQueryFunction extends TypedFunction.Invoker3<Long, String, Long, Updatable<List<? extends ContactSuggestion>>> {
    public final ContactFacade source;

    public ListQueryFunction(ContactFacade contactFacade) {
        this.source = contactFacade;
    }

    @Override
    public final Job invoke(CoroutineScope coroutineScope, Long o, String o1, Long o2, kotlin.jvm.functions.Function1 event) {
        // Unboxing throws a NullPointerException if o or o2 is null.
        long j = ((Number) o).longValue();
        String str = o1;
        long j2 = ((Number) o2).longValue();
        FenveDexListPerform perform = new FenveDexListPerform(this, coroutineScope, j, str, j2, null);
        return app.coroutine.LaunchSyncTaskKt.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, event, c -> perform.invoke((kotlin.coroutines.Continuation) c));
    }
}
