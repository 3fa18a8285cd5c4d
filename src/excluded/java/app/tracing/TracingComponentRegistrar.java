/*
 * Takes the list from a Firebase ComponentRegistrar and returns a new list in the same order. Each
 * entry whose a field is non-null is rebuilt with a TracingComponentFactory as its factory, and
 * the entry's other fields are copied across. Entries with a null a are passed through unchanged.
 */
package app.tracing;

import B3.b_2;
import B3.h_2;
import B3.p_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TracingComponentRegistrar implements h_2 {

    @Override
    public final List<b_2<?>> a(ComponentRegistrar componentRegistrar) {
        ArrayList components = new ArrayList();

        for (b_2 component : componentRegistrar.getComponents()) {
            String traceName = component.a;
            // Named components get a factory that traces their creation
            if (traceName != null) {
                // The factory keeps the original entry so it can still call the original create
                // inside the trace section.
                TracingComponentFactory factory = new TracingComponentFactory(traceName, component);
                int type = component.e;
                Set publishedEvents = component.g;
                Set interfaces = component.b;
                Set<p_2> dependencies = component.c;
                int instantiation = component.d;
                // Argument order differs from the order the fields were read: a, b, c, d, e, the
                // new factory, then g.
                component = new b_2<>(
                        traceName, interfaces, dependencies, instantiation, type, factory, publishedEvents);
            }
            components.add(component);
        }
        return components;
    }
}
