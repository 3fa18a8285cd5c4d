/*
 * Starts a lookup for one query string as a coroutine job. invoke puts this object, the scope and
 * the query into a ColorListFetchBlock and launches it via TutorialMessageMapper.launchSyncTask
 * with an empty extra context, passing callback on and returning the Job.
 */
package contact;

import kotlinx.coroutines.Job;

import mail.contact.ContactEmailData;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import app.mail.facade.ContactFacade;

import app.coroutine3.TutorialMessageMapper;

import app.updatable.Updatable;

import app.usecase.TypedFunction;

import java.util.List;

public final class ColorListFetchCache extends TypedFunction.Invoker1<String, Updatable<List<? extends ContactEmailData>>> {
    public final ContactFacade dependency;

    public ColorListFetchCache(ContactFacade dependency) {
        this.dependency = dependency;
    }

    @Override
    public final Job invoke(CoroutineScope scope, String rawQuery, Function1 callback) {
        String query = rawQuery;
        // Unlike ColorFetchCache, the block also receives the launching scope itself.
        ColorListFetchBlock block = new ColorListFetchBlock(this, scope, query, null);
        return TutorialMessageMapper.launchSyncTask(scope, EmptyCoroutineContext.INSTANCE, callback, block);
    }
}
