package settings.lanlator;

import java.util.Arrays;
import java.util.List;

/**
 * The forwarding screen's buttons by item id: resend the confirmation email, remove the forwarding.
 */
public enum CollectIdsContinuation {
    RESEND(1L),
    REMOVE(2L);

    public static final List<CollectIdsContinuation> ENTRIES = Arrays.asList(values());

    public final long kind;

    CollectIdsContinuation(long kind) {
        this.kind = kind;
    }
}
