/*
 * CSS value that holds color text exactly as given, such as "transparent", and returns it
 * unchanged from toString and a0.
 */
package app.style;

public final class CssColor extends kotlinx.css.CssValue {
    public static final CssColor TRANSPARENT = new CssColor("transparent");
    public final String value;

    static {
        kotlin.LazyKt.lazy(new HslPatternSupplier(0));
        kotlin.LazyKt.lazy(new RgbaPatternSupplier());
    }

    public CssColor(String str) {
        super(str);
        value = str;
    }

    public final String a0() {
        return value;
    }

    /**
     * Two colors are equal only when their text matches exactly, so "red" and "RED" differ.
     * hashCode uses the same text to stay consistent with this.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CssColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(value, ((CssColor) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
