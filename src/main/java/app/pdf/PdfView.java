/*
 * A FrameLayout that shows a PDF through a PdfViewerHost, which PdfViewerInit builds on first use.
 * loadStream stores the stream and launches a PdfLoadTask on the host's scope.
 * onDetachedFromWindow cancels loadJob, closes and forgets the stream, then closes the page
 * renderer. The host is built from threadPools, so that field must be set before anything calls
 * getPdfViewer, getRecyclerView or a padding setter. The lazy holder uses NONE mode, so it must be
 * touched from one thread only.
 */
package app.pdf;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.database.MultiActionLambda;

import app.concurrent.DispatcherSet;

import app.di.AppInjector;

import java.io.InputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.calrarex.mail.MailApplication;
import net.calrarex.mail.R;

import app.pdf2.PdfLoadTask;
import app.pdfviewer.PdfPagesAdapter;
import pdfhost.PdfViewerHost;

import pdfviewer.PdfWidget;

import app.file.usecase.StreamLoader;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shows a PDF from an InputStream that the view owns and closes when it is detached, as it closes
 * the renderer of its pages.
 */
public final class PdfView extends FrameLayout {
    /**
     * The NotifyLoadError runnables read this field when they run, not when they are created, so a
     * later assignment still takes effect.
     */
    public MultiActionLambda errorCallback;
    public InputStream stream;
    /**
     * Cancelled and cleared on detach; ClearStreamCallback also sets it to null.
     */
    public Job loadJob;
    public StreamLoader fileInputStreamGetUseCase;
    public final BodyReadWebView viewerDelegate;
    public final ViewerCacheSupplier viewerCallbacks;
    /**
     * Holds a kotlin Lazy whose value is the PdfViewerHost; it is typed Object, so every read
     * casts it.
     */
    public final Object pdfViewerLazy;
    public Function2<? super Integer, ? super Integer, Unit> pageChangeListener;
    public DispatcherSet threadPools;

    public PdfView(Context context) {
        super(context, null, 0);
        this.viewerDelegate = new BodyReadWebView(this);
        this.viewerCallbacks = new ViewerCacheSupplier(this);
        // Index 0 selects the PdfView branch of PdfViewerInit, which builds the host; NONE mode
        // skips locking.
        this.pdfViewerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PdfViewerInit(0, this));
        // The application context must be a MailApplication, or this cast fails during
        // construction.
        AppInjector injector = ((MailApplication) context.getApplicationContext()).appComponent;
        (injector != null ? injector : null).inject(this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.mail_background_inverse_color));
    }

    /**
     * A null stream only clears the stored stream and starts nothing. Otherwise the task is
     * launched on the host's scope, and the host is built first if it does not yet exist.
     */
    public static Unit loadStream(PdfView view, InputStream stream) {
        view.stream = stream;
        if (stream != null) {
            PdfViewerHost pdfViewer = view.getPdfViewer();
            // The immediate main dispatcher runs the task without a re-dispatch when launch is
            // called on the main thread.
            MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
            PdfLoadTask task = new PdfLoadTask(pdfViewer, stream, null);
            kotlinx.coroutines.BuildersKt.launch(pdfViewer.scope, dispatcher, CoroutineStart.DEFAULT, task);
        }
        return Unit.INSTANCE;
    }

    private final PdfViewerHost getPdfViewer() {
        // The first call runs PdfViewerInit; later calls return that same host.
        return (PdfViewerHost) ((Lazy) this.pdfViewerLazy).getValue();
    }

    public final StreamLoader getFileInputStreamGetUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease() {
        StreamLoader streamLoader = this.fileInputStreamGetUseCase;
        if (streamLoader != null) {
            return streamLoader;
        }
        return null;
    }

    /**
     * Calling this builds the host if it does not exist yet.
     */
    public final RecyclerView getRecyclerView() {
        PdfViewerHost host = getPdfViewer();
        return host.builder.widget;
    }

    public final DispatcherSet getThreadPools$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease() {
        DispatcherSet dispatcherSet = this.threadPools;
        if (dispatcherSet != null) {
            return dispatcherSet;
        }
        return null;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancelled with no cause; the field is cleared whether or not a job was set.
        kotlinx.coroutines.Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }

        this.loadJob = null;
        // Any error from close is swallowed, so the rest of the teardown and
        // super.onDetachedFromWindow still run.
        try {
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable t) {
        }

        this.stream = null;
        // The page adapter's scope is this view's, which ends at this detach, so it renders no
        // more pages: its renderer is closed, and the adapter dropped so that it is closed once.
        if (((Lazy) this.pdfViewerLazy).isInitialized()) {
            RecyclerView recyclerView = getRecyclerView();
            // The instanceof check also fails once the adapter is null, so a second detach closes
            // nothing.
            if (recyclerView.getAdapter() instanceof PdfPagesAdapter) {
                ((PdfPagesAdapter) recyclerView.getAdapter()).getRenderer().close();
                recyclerView.setAdapter(null);
            }
        }
        super.onDetachedFromWindow();
    }

    public final void setBottomPadding(int i) {
        PdfViewerHost pdfViewer = getPdfViewer();
        PdfWidget recyclerView = pdfViewer.builder.widget;

        // With clipping off, pages draw into the padding while scrolling; the other three paddings
        // are read back unchanged.
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), i);
    }

    public final void setFileInputStreamGetUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease(StreamLoader streamLoader) {
        this.fileInputStreamGetUseCase = streamLoader;
    }

    public final void setOnPageChangeListener(Function2<? super Integer, ? super Integer, Unit> function2) {
        this.pageChangeListener = function2;
    }

    public final void setThreadPools$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease(DispatcherSet dispatcherSet) {
        this.threadPools = dispatcherSet;
    }

    public final void setTopPadding(int i) {
        PdfViewerHost pdfViewer = getPdfViewer();
        PdfWidget recyclerView = pdfViewer.builder.widget;

        // As in setBottomPadding, only the top padding changes and clipping to padding is turned
        // off.
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(recyclerView.getPaddingLeft(), i, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
    }

    // The name the stream callback calls.
    public static Unit load(PdfView view, InputStream stream) {
        return loadStream(view, stream);
    }
}
