/*
 * Merges a second JoiningState into the first and returns the first, so two partial joins become
 * one in order.
 */
package app.util.pool;

import app.util.validation.Validator;

import java.util.function.BinaryOperator;

public final class BuilderMerger implements BinaryOperator {
    @Override
    public Object apply(Object o, Object o2) {
        final MoveResolver.JoiningState state = (MoveResolver.JoiningState) o;
        final MoveResolver.JoiningState otherState = (MoveResolver.JoiningState) o2;
        // The other state's text is appended after a delimiter when both parts hold an element.
        final String string = MoveResolver.finish(otherState.builder);
        // The second state gives up its builder once its text is taken, so only the first state
        // goes on holding text.
        otherState.builder = null;
        Validator.notNull(state.builder);
        if (!state.first && !otherState.first) {
            state.builder.append(state.delimiter);
        }
        state.builder.append(string);
        // The merged state counts as empty only when neither part held an element, so empty plus
        // "x" leaves first false.
        state.first = state.first && otherState.first;
        return state;
    }
}
