/*
 * Pairs an Integer index with a draft attachment as a kotlin Pair, index first; a null index
 * throws NullPointerException at the unboxing call.
 */
package app.state;

public final class IndexedStatePairBuilder implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        num.intValue();
        StateHolder.DraftAttachment draftAttachment = (StateHolder.DraftAttachment) obj2;
        return new kotlin.Pair<>(num, draftAttachment);
    }
}
