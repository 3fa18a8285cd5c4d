/*
 * Four-sided spacing in CSS shorthand order (top, right, bottom, left), with each side an
 * HtmlLinearDimension. HtmlStyles.parseSpacing builds one only when all four sides parse, so
 * instances from that path never hold a null side.
 */
package app.support;

public final class HtmlSpacing {
    public final HtmlLinearDimension bottom;
    public final HtmlLinearDimension left;
    public final HtmlLinearDimension right;
    public final HtmlLinearDimension top;

    /**
     * Parameter order follows CSS shorthand: top, right, bottom, left.
     */
    public HtmlSpacing(HtmlLinearDimension top, HtmlLinearDimension right, HtmlLinearDimension bottom, HtmlLinearDimension left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlSpacing)) {
            return false;
        }
        HtmlSpacing htmlSpacing = (HtmlSpacing) obj;
        // Intrinsics.areEqual tolerates nulls and otherwise delegates to
        // HtmlLinearDimension.equals, side by side.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.top, htmlSpacing.top)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.right, htmlSpacing.right)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bottom, htmlSpacing.bottom)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.left, htmlSpacing.left)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((top * 31 + right) * 31 + bottom) * 31 + left from the sides' hashes. Every
        // side must be non-null here, because each hashCode is called directly.
        return this.left.hashCode() + ((this.bottom.hashCode() + ((this.right.hashCode() + (this.top.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HtmlSpacing(top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", left=" + this.left + ")";
    }
}
