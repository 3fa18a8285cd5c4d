package account.lookup;

public final class SpaceSplitter implements r5.l_2 {
    @Override
    public final Object g(Object obj) {
        // Splits a String on single spaces. A non-String argument fails the cast.
        return B5.w_2.H((String) obj, new String[]{" "});
    }
}
