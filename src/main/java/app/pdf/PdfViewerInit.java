/*
 * Supplies a value chosen by index. For 0 the target is a PdfView and a configured PdfViewerHost
 * is returned. For any other index the target is an AccountsMenuFragment, which receives an
 * action. PdfView wraps index 0 in a Lazy, so that branch runs once per view, on first access.
 */
package app.pdf;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import menu.AccountsMenuFragment;
import menu.CloseAccountSelectionAction;

import pdfhost.PdfViewerHost;
import pdfviewer.PdfViewerBuilder;
import pdfviewer.PdfWidget;

import app.ui.compat.ViewUtils;

/**
 * Index 0 builds the PDF viewer host for a PdfView. Any other index dispatches
 * CloseAccountSelectionAction to an AccountsMenuFragment and returns Unit.
 */
public final class PdfViewerInit implements Function0 {
    public final int index;
    public final Object target;

    public PdfViewerInit(int i, Object o) {
        this.index = i;
        this.target = o;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        // A target of the wrong type for its index fails with ClassCastException.
        switch (index) {
            case 0:
                PdfView thisView = (PdfView) obj;
                // The builder and the host share this scope, which ViewUtils takes from the view.
                CoroutineScope scope = ViewUtils.getViewLifecycleScope(thisView);
                Context context = thisView.getContext();
                PdfViewerBuilder builder = new PdfViewerBuilder(scope, context);
                PdfWidget widget = builder.widget;
                // Throws NullPointerException if the view's threadPools was never set, since the
                // getter then returns null.
                CoroutineDispatcher dispatcher = thisView.getThreadPools$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease().renderDispatcher;
                PdfViewerHost host = new PdfViewerHost(builder, thisView, scope, thisView.viewerDelegate);
                // These are written on the builder after the host is constructed: prefetchCount 5,
                // zoom enabled with the builder's settings applied and a maximum of 3.0, the
                // view's ViewerCacheSupplier as cacheSupplier, and the render dispatcher from
                // threadPools.
                builder.prefetchCount = 5;
                widget.setZoomEnabled(true);
                widget.applySettings(builder.settings);
                widget.setMaxZoom(3.0f);
                builder.cacheSupplier = thisView.viewerCallbacks;
                builder.renderDispatcher = dispatcher;
                return host;
            default:
                CloseAccountSelectionAction facade = CloseAccountSelectionAction.INSTANCE;
                ((AccountsMenuFragment) obj).sendAction(facade);
                return Unit.INSTANCE;
        }
    }
}
