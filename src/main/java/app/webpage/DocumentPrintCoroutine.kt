/*
 * Prints the page at url with title through printHtml and sends DocumentPrintFailed to the
 * fragment only when that result is a failure.
 */
package app.webpage

import app.ui.compat.printHtml
import android.app.Activity as PrintHost

suspend fun documentPrintCoroutine(owner: PrintHost,
                                   url: String,
                                   title: String,
                                   callback: WebPageFragment) {
    val result = printHtml(owner, url, title)
    if (result.isFailure) {
        callback.sendAction(PageEvent.DocumentPrintFailed.INSTANCE)
    }
}
