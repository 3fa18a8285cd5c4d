package app.language;

import app.flow.AccountStateFlow;
import app.providers.ScreenBinder;
import language.LanguageInitializer;

public final class ModelInfoProvider implements LanguageInitializer {
    public final ScreenBinder source;

    public ModelInfoProvider(ScreenBinder source) {
        this.source = source;
    }

    @Override
    public final SessionLanguageChangeTrigger getInitialization() {
        AccountStateFlow accountState = source.getInteractor();
        return new SessionLanguageChangeTrigger(accountState);
    }
}
