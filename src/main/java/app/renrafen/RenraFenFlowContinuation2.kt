package app.renrafen

import app.cydevo.RenraFenApi

/**
 * An account without an entry in colors gets NoRenraFenFlow rather than null.
 */
suspend fun RenraFenManager.renraFenFlow(
    colors: Map<Long, RenraFenApi>,
    accountId: Long,
    address: String
) = colors[accountId]?.fetchRenraFen(address) ?: NoRenraFenFlow
