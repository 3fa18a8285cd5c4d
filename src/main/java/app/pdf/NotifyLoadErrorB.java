/*
 * Reports a load failure: run passes a new PdfLoadException to the PdfView's current errorCallback
 * and does nothing if none is set.
 */
package app.pdf;

import app.database.MultiActionLambda;

public final class NotifyLoadErrorB implements Runnable {
    public final PdfView view;

    public NotifyLoadErrorB(PdfView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        MultiActionLambda func = view.errorCallback;
        if (func != null) {
            func.invoke(new PdfLoadException());
        }
    }
}
