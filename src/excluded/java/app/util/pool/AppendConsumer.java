/*
 * Appends one CharSequence to a shared MoveResolver.JoiningState builder, writing the delimiter
 * before every element except the first, so "a" then "b" with "," gives "a,b".
 */
package app.util.pool;

import app.util.validation.Validator;

import java.util.function.BiConsumer;

public final class AppendConsumer implements BiConsumer {
    @Override
    public void accept(Object o, Object o2) {
        final MoveResolver.JoiningState state = (MoveResolver.JoiningState) o;
        final CharSequence element = (CharSequence) o2;
        Validator.notNull(state.builder);
        if (!state.first) {
            state.builder.append(state.delimiter);
        }
        state.builder.append(element);
        state.first = false;
    }
}
