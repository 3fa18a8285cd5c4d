package preload;

import app.model2.ProgressState;

import java.util.Objects;

public final class PairEmitter<T> implements G5.h_2 {
    public final DataPreload owner;

    public PairEmitter(DataPreload owner) {
        this.owner = owner;
    }

    @Override
    public final Object b(Object value, kotlin.coroutines.Continuation continuation) {
        ProgressState progressState = (ProgressState) value;

        // The string is discarded, so this call has no effect on the progress that gets reported.
        Objects.toString(progressState);
        // Passes current and total through unchanged.
        this.owner.progressReporter.f(progressState.current, progressState.total);
        return kotlin.Unit.INSTANCE;
    }
}
