/*
 * Waits for a WebView page to load and then prints it. onPageFinished creates a print adapter
 * named documentName from the view, passes it to the PrintManager and resumes the caller suspended
 * on emitter with Unit. A load error, or anything thrown while printing, resumes emitter with a
 * Result.Failure instead. Each resume is guarded by isActive, so a cancelled or already-resumed
 * continuation is left alone, and an error reported before the page finishes stops printing.
 */
package app.ui.compat;

import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class PrintingWebViewClient extends WebViewClient {
    public final CancellableContinuation emitter;
    public final String documentName;
    public final PrintManager printManager;

    public PrintingWebViewClient(CancellableContinuation emitter, String documentName, PrintManager printManager) {
        this.emitter = emitter;
        this.documentName = documentName;
        this.printManager = printManager;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        String documentName = this.documentName;
        CancellableContinuation emitter = this.emitter;
        try {
            if (emitter.isActive()) {
                PrintDocumentAdapter adapter = view.createPrintDocumentAdapter(documentName);
                this.printManager.print(documentName, adapter, null);
                // This is checked again after print so that the continuation is not resumed if it
                // stopped being active during the print call.
                if (emitter.isActive()) {
                    Unit unit = Unit.INSTANCE;
                    emitter.resumeWith(unit);
                    return;
                }
            }
        } catch (Throwable e) {
            if (emitter.isActive()) {
                Result.Failure failure = new Result.Failure(e);
                emitter.resumeWith(failure);
            }
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        CancellableContinuation emitter = this.emitter;
        if (emitter.isActive()) {
            Exception exception = new Exception("WebView has received error: error = " + error);
            Result.Failure failure = new Result.Failure(exception);
            emitter.resumeWith(failure);
        }
    }
}
