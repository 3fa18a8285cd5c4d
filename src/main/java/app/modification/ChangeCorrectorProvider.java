/*
 * Injection provider that builds a new ChangeCorrector on each get, passing it the current map
 * from change type to user request corrector.
 */
package app.modification;

import java.util.Map;

import app.draft.Change;

import app.correction.UserRequestCorrector;

import javax.inject.Provider;

public final class ChangeCorrectorProvider implements Provider {
    public final Provider<Map<Change.EventType, UserRequestCorrector<?, ?>>> correctorsProvider;


    public ChangeCorrectorProvider(Provider<Map<Change.EventType, UserRequestCorrector<?, ?>>> provider2) {
        correctorsProvider = provider2;
    }

    @Override
    public final Object get() {
        return new ChangeCorrector(this.correctorsProvider.get());
    }
}
