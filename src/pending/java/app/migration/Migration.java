package app.migration;

import kotlin.Unit;

import coroutines.Resumable;

public interface Migration {

    /**
     * Takes the continuation to be resumed with Unit once migration finishes.
     */
    Object migrate(Resumable<? super Unit> continuation);
}
