/*
 * String result holder that keeps an EnvironmentUrlSource as its source.
 */
package app.state.bind;

import app.environment.EnvironmentUrlSource;
import app.usecase.TypedFunction;

public final class LabelProvider extends TypedFunction.ResultHolder<String> {
    public final EnvironmentUrlSource source;

    public LabelProvider(EnvironmentUrlSource environmentUrlSource) {
        this.source = environmentUrlSource;
    }
}
