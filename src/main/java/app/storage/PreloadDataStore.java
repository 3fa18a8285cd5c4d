package app.storage;

import app.account.PreloadJobCoroutine;

import kotlin.Unit;

/**
 * The store PreloadRepository reads for the preload job: the revision lookup suspends, the message
 * lookup returns directly.
 */
public interface PreloadDataStore {
    Object loadRevision(long accountId, PreloadJobCoroutine continuation);

    Unit loadMessage(long messageId);
}
