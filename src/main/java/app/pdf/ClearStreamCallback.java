/*
 * Sets the PdfView's loadJob field to null each time it is invoked; the Throwable it receives is
 * cast but otherwise unused, and Unit is returned.
 */
package app.pdf;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearStreamCallback implements Function1 {
    public final PdfView view;

    public ClearStreamCallback(PdfView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        view.loadJob = null;
        return Unit.INSTANCE;
    }
}
