package app.database;

import java.util.Map;

/**
 * kind 0 reads a statement's single long, and any other kind turns a map entry's numeric key into
 * a long.
 */
public final class LongValueExtractor implements r5.l_2 {

    public final int kind;

    public LongValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                return ((K0.g_2) obj).simpleQueryForLong();
            }
            default: {
                return ((Number) ((Map.Entry) obj).getKey()).longValue();
            }
        }
    }
}
