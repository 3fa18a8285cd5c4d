/*
 * Splits a string on single spaces with no limit, so two adjacent spaces produce an empty token.
 */
package account.lookup;

public final class SpaceSplitter implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        return kotlin.text.StringsKt.split((String) obj, new String[]{" "}, false, 0);
    }
}
