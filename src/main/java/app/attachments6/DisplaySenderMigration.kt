/*
 * Migrates a display-sender setting for each account whose id is the name of an XML file in the
 * shared-preferences directory, rewriting the entry as a string value through that account's
 * session.
 */
package app.attachments6

import app.coroutine.DatabaseHelper
import app.mailbox.state.SessionFactory
import app.migration.Migration
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

class DisplaySenderMigration(
    private val context: android.content.Context,
    private val accountProvider: SessionFactory,
    private val scope: CoroutineScope,
) : Migration {

    override suspend fun migrate() {
        // A missing directory or an unreadable listing ends the migration with nothing changed.
        val files = DatabaseHelper.getSharedPrefsDir(context)
            ?.listFiles()
            ?: return

        val accountsWithCredentialsIds = files
            .mapNotNull { file ->
                if (file.extension.lowercase(Locale.ROOT) == "xml")
                    // For example "42.xml" and "42.XML" both yield 42, while "settings.xml" is
                    // dropped because toLongOrNull returns null.
                    file.nameWithoutExtension.toLongOrNull()
                else null
            }

        val displaySenderKey = "imn_display_sender"
        // join waits for each write to finish, so accounts are migrated one at a time.
        accountsWithCredentialsIds.forEach { accountId ->
            val account = accountProvider.createSession(scope, accountId)

            // Rewrite the stored flag as "EMAIL" or "NONE"; a missing or unreadable flag counts as set
            account.remove(displaySenderKey)
               .let { success ->
                   if (success)
                       runCatching { account.putBoolean(displaySenderKey, true) }.getOrDefault(true)
                   else
                       true
               }
               .let { success ->
                   account.putStringAsync(
                       displaySenderKey,
                       if (success) "EMAIL" else "NONE"
                   )
               }
               .join()
        }
    }
}
