/*
 * Passes each download the WebView starts on to the fragment as a PageDownloadRequest action. The
 * request carries the URL, user agent, content disposition and MIME type, and the content length
 * is not forwarded.
 */
package app.webpage;

import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {
    public final WebPageFragment screen;

    public DownloadStartListener(WebPageFragment webPageFragment) {
        this.screen = webPageFragment;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        PageEvent.PageDownloadRequest pageDownloadRequest = new PageEvent.PageDownloadRequest(url, userAgent, contentDisposition, mimetype);
        this.screen.sendAction(pageDownloadRequest);
    }
}
