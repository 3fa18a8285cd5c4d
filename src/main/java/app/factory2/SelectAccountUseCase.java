/*
 * Wraps an EventSource for a TypedFunction.Marker2 that takes analytics events and gives a Boolean
 * result; this class adds only the field and constructor.
 */
package app.factory2;

import app.analytics.EventSource;
import app.analytics2.AnalyticsArguments;
import app.analytics2.AnalyticsEvent;
import app.usecase.TypedFunction;

public final class SelectAccountUseCase extends TypedFunction.Marker2<AnalyticsEvent<? extends AnalyticsArguments>, Boolean> {
    public final EventSource repository;

    public SelectAccountUseCase(EventSource eventSource) {
        this.repository = eventSource;
    }
}
