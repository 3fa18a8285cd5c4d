/*
 * Wraps the create call made through a b_2's f field in an Android trace section named traceName,
 * so each creation appears as a named section in system traces.
 */
package app.tracing;

import B3.b_2;
import B3.c_2;
import B3.f_2;

import android.os.Trace;

public final class TracingComponentFactory implements f_2 {
    public final String traceName;
    public final b_2 component;

    public TracingComponentFactory(String traceName, b_2 component) {
        this.traceName = traceName;
        this.component = component;
    }

    @Override
    public final Object create(c_2 container) {
        String traceName = this.traceName;
        b_2 component = this.component;
        // Wraps creation of the underlying component in a trace section
        try {
            Trace.beginSection(traceName);
            return component.f.create(container);
        } finally {
            // Sits in finally so every beginSection gets its endSection even when create throws,
            // keeping the section nesting on this thread balanced.
            Trace.endSection();
        }
    }
}
