/*
 * Turns an HTML string into an HtmlBody through the gateway's readPage.
 */
package app.di3

import app.fetch.FetchGateway
import app.html.HtmlBody

suspend fun prepareHtmlBody(session: FetchGateway, html: String): HtmlBody {
    return session.readPage(html)
}
