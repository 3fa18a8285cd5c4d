package app.modification;

import java.util.Map;

import app.draft.Change;

import app.correction.UserRequestCorrector;

import G4.g_2;

/**
 * Builds a new ChangeCorrector on each get, using the corrector map the provider currently
 * returns.
 */
public final class ChangeCorrectorProvider implements g_2 {
    public final g_2<Map<Change.EventType, UserRequestCorrector<?, ?>>> correctorsProvider;


    public ChangeCorrectorProvider(g_2<Map<Change.EventType, UserRequestCorrector<?, ?>>> provider2) {
        correctorsProvider = provider2;
    }

    @Override
    public final Object get() {
        return new ChangeCorrector(this.correctorsProvider.get());
    }
}
