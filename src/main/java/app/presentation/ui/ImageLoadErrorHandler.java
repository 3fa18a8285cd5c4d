/*
 * An error callback for a FileBitmapImageView load. It ignores the Throwable, sets the view's
 * loadJob to null and returns Unit.
 */
package app.presentation.ui;

import net.calrarex.mail.presentation.view.FileBitmapImageView;

public final class ImageLoadErrorHandler implements kotlin.jvm.functions.Function1 {
    public final FileBitmapImageView view;

    public ImageLoadErrorHandler(FileBitmapImageView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object object) {
            Throwable throwable = (Throwable)object;
            // Only the job reference is dropped; the pending and shown images are left as they
            // are.
            this.view.loadJob = null;
            return kotlin.Unit.INSTANCE;
    }
}
