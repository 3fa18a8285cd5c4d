package preload;

import app.mailbox.AccountDatabases;

/**
 * Gives the preload result for one account's set of databases.
 */
public interface PreloadResultSource {
    G5.f0_2 loadResult(AccountDatabases accountDatabases);
}
