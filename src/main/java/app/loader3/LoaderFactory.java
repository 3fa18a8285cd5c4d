/*
 * One create call yields a MessageLoaderActor for a user id, mailbox scope, callbacks and file
 * storage.
 */
package app.loader3;

import app.attachment.counter.FileStorage;
import kotlinx.coroutines.CoroutineScope;

/**
 * Creates loader actors.
 */
public interface LoaderFactory {
    MessageLoaderActor create(long userId, CoroutineScope mailboxScope, LoaderCallbacks callbacks, FileStorage fileStorage);
}
