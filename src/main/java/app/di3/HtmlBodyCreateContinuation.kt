package app.di3

import app.concurrent.DispatcherSet
import app.fetch.FetchGateway
import app.html.HtmlBody
import app.window.ComposePresentation
import kotlinx.coroutines.withContext

/**
 * The suppression is needed because this function is inline but takes no lambda parameters.
 */
@Suppress("NothingToInline")
internal suspend inline fun createHtmlBody(
    session: FetchGateway,
    dispatchers: DispatcherSet,
    accountUid: String,
    folderId: String,
    presentation: ComposePresentation,
    refUid: String,
    refFolderId: String,
): HtmlBody {
    // The body is built on the caller's context; only the result is passed through the dispatcher.
    val htmlBody = session.fetchRequest(
        accountUid = accountUid,
        folderId = folderId,
        presentation = presentation,
        refUid = refUid,
        refFolderId = refFolderId,
    )
    // withContext throws if the caller was cancelled meanwhile, so a cancelled caller never
    // receives the fetched body.
    return withContext(dispatchers.ioDispatcher) { htmlBody }
}
