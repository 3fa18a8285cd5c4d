/*
 * An error callback for a FileBitmapView load. It discards the Throwable, sets the view's loadJob
 * to null and returns Unit.
 */
package app.presentation.ui;

public final class PendingErrorClearer implements kotlin.jvm.functions.Function1 {
    public final FileBitmapView view;

    public PendingErrorClearer(FileBitmapView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object object) {
            Throwable throwable = (Throwable)object;
            this.view.loadJob = null;
            return kotlin.Unit.INSTANCE;
    }
}
