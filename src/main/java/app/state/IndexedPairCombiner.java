/*
 * A shared two-argument function that yields a Pair of an Integer and a DraftAttachment, the shape
 * ExcludedIdFilter and FunctionAdapter case 0 test by its first element.
 */
package app.state;

// Pairs an index with its attachment
public final class IndexedPairCombiner implements kotlin.jvm.functions.Function2 {
    public static final IndexedPairCombiner INSTANCE = new IndexedPairCombiner();

    public IndexedPairCombiner() {
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any Number is accepted, and intValue drops a fraction, so 2.7 gives 2.
        int i = ((Number) o).intValue();
        StateHolder.DraftAttachment indexed = (StateHolder.DraftAttachment) o1;
        return new kotlin.Pair(Integer.valueOf(i), indexed);
    }
}
