/*
 * Closes a PDF page the way try-with-resources cleanup does. With no pending cause the page is
 * closed directly. With a pending cause it is closed through DataPreload, and any close failure is
 * added to that cause as a suppressed exception, so the original cause is the one that propagates.
 */
package app.render;

import android.graphics.pdf.PdfRenderer;

import app.analytics6.ConfigSource;
import app.analytics6.Settings2;
import app.common.ExceptionSuppressor;
import app.flow.ChatCacheFlowCollector;
import app.preload.DataPreload;

import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class PageCloser implements ConfigSource {

    // Closes the page; a failure while closing is attached to the pending cause.
    public static final void close(final PdfRenderer.Page value, final Throwable cause) {
        if (value == null) {
            return;
        }
        // With no pending cause, nothing catches a close failure, so it reaches the caller; a
        // value that is neither AutoCloseable nor an ExecutorService is rejected.
        if (cause == null) {
            if (value instanceof AutoCloseable) {
                value.close();
                return;
            } else if ((Object)value instanceof ExecutorService) {
                ChatCacheFlowCollector.shutdown((ExecutorService)(Object)value);
                return;
            } else {
                throw new IllegalArgumentException();
            }
        }
        try {
            DataPreload.close(value);
        }
        catch (final Throwable ex) {
            ExceptionSuppressor.addSuppressed(cause, ex);
        }
    }

    @Override
    public Object getConfig() {
        final List items = Settings2.list;
        return z5_2.X.get().q0();
    }
}
