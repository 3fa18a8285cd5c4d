package app.webpage

import app.print.printHtml
import app.ui.compat.PrintHost

suspend fun documentPrintCoroutine(owner: PrintHost,
                                   url: String,
                                   title: String,
                                   callback: WebPageFragment) {
    val result = owner.printHtml(url, title)
    // Only a failed print is reported back. A successful print sends no event.
    if (result.isFailure) {
        callback.sendAction(PageEvent.DocumentPrintFailed.INSTANCE)
    }
}
