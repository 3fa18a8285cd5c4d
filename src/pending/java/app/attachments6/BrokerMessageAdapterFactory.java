package app.attachments6;

import java.lang.reflect.Type;
import java.util.Set;

import broker.message.BrokerMessage;
import broker.message.BrokerMessageAdapter;

public final class BrokerMessageAdapterFactory implements C4.r_2.a_2 {
    /**
     * Returns null unless s5.k_2.a accepts C4.L_2.c(type) with BrokerMessage. The annotations are
     * never consulted.
     */
    @Override
    public C4.r_2 a(Type type, Set annotations, C4.H_2 moshi) {
        if (s5.k_2.a(C4.L_2.c(type), BrokerMessage.class)) {
            return new BrokerMessageAdapter(moshi);
        }
        return null;
    }
}
