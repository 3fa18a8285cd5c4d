/*
 * Declares one method that maps an AccountDatabases to a kotlinx Flow.
 */
package preload;

import kotlinx.coroutines.flow.Flow;

import app.mailbox.AccountDatabases;

public interface PreloadResultSource {
    Flow loadResult(AccountDatabases accountDatabases);
}
