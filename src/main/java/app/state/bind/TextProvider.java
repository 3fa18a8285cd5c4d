package app.state.bind;

import app.environment.EnvironmentUrlSource;
import app.usecase.TypedFunction;

/**
 * Keeps the environment URL source it was built with.
 */
public final class TextProvider extends TypedFunction.ResultHolder<String> {
    public final EnvironmentUrlSource source;

    public TextProvider(EnvironmentUrlSource environmentUrlSource) {
        this.source = environmentUrlSource;
    }

    /**
     * The mail domain with its '@' (for example "@provider.example"), appended to a login name.
     */
    public final String resolveValue() {
        return this.source.getLanguage();
    }
}
