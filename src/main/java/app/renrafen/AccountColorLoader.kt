/*
 * Forwards account ids to the manager to load their colors.
 */
package app.renrafen

internal class AccountColorLoader(private val manager: RenraFenManager) {
    suspend operator fun invoke(accountIds: Set<Long>) {
        manager.loadAccountColors(accountIds)
    }
}
