package app.di3

import app.fetch.FetchGateway
import app.html.HtmlBody
import app.window.ComposePresentation

/** FetchGateway.fetchRequest under the argument names that createHtmlBody passes. */
internal fun FetchGateway.fetchRequest(
    accountUid: String,
    folderId: String,
    presentation: ComposePresentation,
    refUid: String,
    refFolderId: String,
): HtmlBody = fetchRequest(accountUid, folderId, presentation, refUid, refFolderId)
