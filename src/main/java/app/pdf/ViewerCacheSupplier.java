package app.pdf;

import android.content.Context;

import app.pdf.PdfView;
import javax.inject.Provider;

import store.ContextBoundStore;

public final class ViewerCacheSupplier implements Provider {
    public final Object holder;

    public ViewerCacheSupplier(Object o) {
        this.holder = o;
    }

    /**
     * Each call builds a new ContextBoundStore. The holder must be a PdfView.
     */
    @Override
    public Object get() {
        Context context = ((PdfView) this.holder).getContext();
        return new ContextBoundStore(context);
    }
}
