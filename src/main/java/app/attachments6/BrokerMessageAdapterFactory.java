/*
 * A Moshi adapter factory that serves BrokerMessage and declines every other type, so Moshi falls
 * through to its other factories for those.
 */
package app.attachments6;

import java.lang.reflect.Type;
import java.util.Set;

import broker.message.BrokerMessage;
import broker.message.BrokerMessageAdapter;

public final class BrokerMessageAdapterFactory implements com.squareup.moshi.JsonAdapter.Factory {
    /**
     * Returns null unless kotlin.jvm.internal.Intrinsics.areEqual accepts com.squareup.moshi.Types.getRawType(type) with BrokerMessage. The annotations are
     * never consulted.
     */
    @Override
    public com.squareup.moshi.JsonAdapter create(Type type, Set annotations, com.squareup.moshi.Moshi moshi) {
        // getRawType drops generic arguments, and the test is class equality rather than
        // assignability, so a subclass of BrokerMessage gets null.
        if (kotlin.jvm.internal.Intrinsics.areEqual(com.squareup.moshi.Types.getRawType(type), BrokerMessage.class)) {
            return new BrokerMessageAdapter(moshi);
        }
        return null;
    }
}
