/*
 * Starts a lookup for one id and string key as a coroutine job. invoke puts this object, the id
 * and the key into a ColorFetchBlock and launches it through TutorialMessageMapper.launchSyncTask
 * in the given scope with an empty extra context, passing callback along.
 */
package contact;

import kotlinx.coroutines.Job;

import mail.contact.ContactEmailData;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import app.mail.facade.ContactFacade;

import app.coroutine3.TutorialMessageMapper;

import app.usecase.TypedFunction;

public final class ColorFetchCache extends TypedFunction.Invoker2<Long, String, ContactEmailData> {
    public final ContactFacade dependency;

    public ColorFetchCache(ContactFacade dependency) {
        this.dependency = dependency;
    }

    @Override
    public final Job invoke(CoroutineScope scope, Long rawId, String rawKey, Function1 callback) {
        // A null id throws NullPointerException here when unboxed.
        long id = ((Number) rawId).longValue();
        String deduplicate = rawKey;
        ColorFetchBlock block = new ColorFetchBlock(this, id, deduplicate, null);
        return TutorialMessageMapper.launchSyncTask(scope, EmptyCoroutineContext.INSTANCE, callback, block);
    }
}
