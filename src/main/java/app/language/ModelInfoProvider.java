/*
 * LanguageInitializer that, on each getInitialization call, wraps the MutableSharedFlow returned
 * by the ScreenBinder's getInteractor in a new SessionLanguageChangeTrigger.
 */
package app.language;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.providers.ScreenBinder;
import language.LanguageInitializer;

public final class ModelInfoProvider implements LanguageInitializer {
    public final ScreenBinder source;

    public ModelInfoProvider(ScreenBinder source) {
        this.source = source;
    }

    @Override
    public final SessionLanguageChangeTrigger getInitialization() {
        MutableSharedFlow accountState = source.getInteractor();
        return new SessionLanguageChangeTrigger(accountState);
    }
}
