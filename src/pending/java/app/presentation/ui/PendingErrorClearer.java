package app.presentation.ui;

/**
 * On failure this only clears the view's loadJob. The throwable is ignored.
 */
public final class PendingErrorClearer implements r5.l_2 {
    public final FileBitmapView view;

    public PendingErrorClearer(FileBitmapView view) {
        this.view = view;
    }

    @Override
    public final Object g(Object object) {
            Throwable throwable = (Throwable)object;
            this.view.loadJob = null;
            return c5.z_2.a;
    }
}
