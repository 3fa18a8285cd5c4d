package account.lookup;

public final class SpaceSplitter implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object g(Object obj) {
        // Splits a String on single spaces. A non-String argument fails the cast.
        return kotlin.text.StringsKt.H((String) obj, new String[]{" "});
    }
}
