/*
 * Serves as one of two providers, chosen by kind. Each get resolves firstProvider and then
 * secondProvider and builds a new object from both. The casts mean the two providers must supply
 * the types that the chosen kind expects.
 */
package selbero.analytics;

import app.download2.OkHttpContentSource;
import app.analytics3.EventCodec;
import app.concurrent.DispatcherSet;
import app.mail.analytics.AnalyticsSender;

public final class ReporterProvider implements javax.inject.Provider {
    public final int kind;

    public final javax.inject.Provider firstProvider;

    public final javax.inject.Provider secondProvider;

    @Override
    public final Object get() {
        Object child1Instance;
        Object child2Instance;

        // kind selects which of the two merged factories this instance acts as
        switch (this.kind) {
        case 0:
            child1Instance = this.firstProvider.get();
            child2Instance = this.secondProvider.get();
            // kind 0 needs an EventCodec first and an AnalyticsSender second.
            return new EventReporterDelegate((EventCodec) child1Instance, (AnalyticsSender) child2Instance);
        // Every value other than 0, including negatives, takes this branch and needs a
        // DispatcherSet and an OkHttpClient.
        default:
            child1Instance = this.firstProvider.get();
            child2Instance = this.secondProvider.get();
            return new OkHttpContentSource((DispatcherSet) child1Instance, (okhttp3.OkHttpClient) child2Instance);
        }
    }

    /**
     * kind is the last argument and is fixed for the life of the instance, so one instance always
     * builds the same type.
     */
    public ReporterProvider(javax.inject.Provider param1Provider1, javax.inject.Provider param1Provider2, int param1Int) {
        this.kind=param1Int;
        this.firstProvider = param1Provider1;
        this.secondProvider = param1Provider2;
    }
}
