/*
 * Turns a JoiningState into its final String through MoveResolver.finish, then clears the builder
 * so the state holds no text afterwards.
 */
package app.util.pool;

import java.util.function.Function;

public final class BuilderToString implements Function {
    @Override
    public Object apply(Object o) {
        final MoveResolver.JoiningState state = (MoveResolver.JoiningState) o;
        final String string = MoveResolver.finish(state.builder);
        state.builder = null;
        return string;
    }
}
