/*
 * Keeps colors in step with accountIds by creating a RenraFenApi for each new id and dropping
 * entries whose id is no longer listed.
 */
package app.renrafen

import app.cydevo.RenraFenApi

suspend fun RenraFenManager.handleAccounts(
    colors: MutableMap<Long, RenraFenApi>,
    accountIds: Set<Long>
) {
    val removal = HashSet(colors.keys)
    for (accountId in accountIds) {
        if (!removal.contains(accountId)) {
            try {
                colors[accountId] = createRenraFenApi(accountId)
            } catch (e: Throwable) {
                // An account whose color source cannot be created is skipped.
            }
        }
        removal.remove(accountId)
    }
    // For example, with keys {1, 2} and ids {2, 3}, an entry for 3 is created and 1 is removed.
    removal.forEach { colors.remove(it) }
}
