/*
 * A FlowCollector that passes the current and total of each ProgressState to
 * owner.progressReporter.onSeek and completes at once with Unit.
 */
package preload;

import kotlinx.coroutines.flow.FlowCollector;

import app.model2.ProgressState;

import java.util.Objects;

public final class PairEmitter<T> implements FlowCollector {
    public final DataPreload owner;

    public PairEmitter(DataPreload owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Every emitted value must be a ProgressState; anything else throws ClassCastException
        // here.
        ProgressState progressState = (ProgressState) value;

        Objects.toString(progressState);
        this.owner.progressReporter.onSeek(progressState.current, progressState.total);
        return kotlin.Unit.INSTANCE;
    }
}
