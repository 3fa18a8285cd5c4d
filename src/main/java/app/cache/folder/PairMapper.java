package app.cache.folder;

import java.util.Map;

public final class PairMapper extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final PairMapper TO_PAIR = new PairMapper(1, kotlin.collections.MapsKt.class, "toPair", "toPair(Ljava/util/Map$Entry;)Lkotlin/Pair;", 1);

    public PairMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Turns a Map.Entry into a kotlin.Pair of its key and value. TO_PAIR is the shared instance.
     */
    @Override
    public final Object invoke(Object object) {
        Map.Entry entry = (Map.Entry) object;
        return new kotlin.Pair<>(entry.getKey(), entry.getValue());
    }
}
