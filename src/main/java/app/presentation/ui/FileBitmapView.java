/*
 * Image view that holds a running load job and a pending preview source, and releases both when it
 * leaves the window. releaseResources cancels the load job and releases the preview source, then
 * clears both references, so a repeated call does nothing. secondaryJob is not touched there. The
 * thumbnail loader is supplied through the setter.
 */
package app.presentation.ui;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import app.file.usecase.ThumbnailSizeLoader;
import androidx.appcompat.widget.AppCompatImageView;
import media.classify.PreviewSource;

import android.content.Context;

public final class FileBitmapView extends AppCompatImageView {

    public PreviewSource pendingJob;
    public Job loadJob;
    public Job secondaryJob;

    public ThumbnailSizeLoader fileBitmapAcquireUseCase;

    public final ThumbnailSizeLoader getFileBitmapAcquireUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease() {
        ThumbnailSizeLoader loader = this.fileBitmapAcquireUseCase;
        if (loader != null) {
            return loader;
        }
        return null;
    }

    public final void setFileBitmapAcquireUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease(ThumbnailSizeLoader loader) {
        this.fileBitmapAcquireUseCase = loader;
    }

    public FileBitmapView(Context context) {
        super(context);
    }

    public final void releaseResources() {
        Job running = this.loadJob;
        if (running != null) {
            running.cancel((CancellationException) null);
        }
        this.loadJob = null;
        PreviewSource job = this.pendingJob;
        if (job != null) {
            job.release();
        }
        this.pendingJob = null;
    }

    @Override
    public final void onDetachedFromWindow() {
        releaseResources();
        super.onDetachedFromWindow();
    }
}
