/*
 * Builds the default MessageItem that InitialStateHolder creates lazily. Every boolean is false,
 * the numeric fields are zero and the nullable fields are null. The payload is an EmptyParcelable,
 * the set is empty, and the timestamp is Clock.nowSeconds() at build time.
 */
package app.auth.sync;

import app.async.Clock;
import app.filetype.MessageItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class InitialStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new MessageItem(
                0L,
                false,
                false,
                false,
                false,
                0L,
                false,
                Clock.nowSeconds(),
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                0L,
                null,
                null,
                new InitialStateHolder.EmptyParcelable(),
                EmptySet.INSTANCE,
                0L,
                false
        );
    }
}
