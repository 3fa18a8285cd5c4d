/*
 * Value type for a CSS-style length: a number plus an optional unit string, as produced by
 * HtmlStyles.parseLinearDimension. toCssString writes it back as text.
 */
package app.support;

public final class HtmlLinearDimension {
    public final String unit;
    public final double value;

    public HtmlLinearDimension(double value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    /**
     * With no unit, only the number is written. Java's double formatting always includes a
     * fraction, so value 12 with unit px becomes "12.0px".
     */
    public final String toCssString() {
        double value = this.value;
        String unit = this.unit;
        if (unit == null) {
            return String.valueOf(value);
        }
        return value + unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlLinearDimension)) {
            return false;
        }
        HtmlLinearDimension htmlLinearDimension = (HtmlLinearDimension) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0. This matches
        // the doubleToLongBits hash, which keeps equals and hashCode consistent.
        if (Double.compare(this.value, htmlLinearDimension.value) != 0) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.unit, htmlLinearDimension.unit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        String unit = this.unit;
        return ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31 + (unit == null ? 0 : unit.hashCode());
    }

    @Override
    public final String toString() {
        return "HtmlLinearDimension(value=" + this.value + ", unit=" + this.unit + ")";
    }
}
