/*
 * Has no fields, so equals, hashCode and toString all work on fixed zeros. Any two instances are
 * equal, every instance has the same hash, and toString prints all six sizes as 0.0.
 */
package webview;

public final class WebViewContentSize
{
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebViewContentSize)) {
            return false;
        }
        ((WebViewContentSize)o).getClass();
        // Float.compare(0.0f, 0.0f) is always 0, so none of these returns fires and every
        // WebViewContentSize compares equal.
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        return Float.compare(0.0f, 0.0f) == 0;
    }

    public final int hashCode() {
        // floatToIntBits(0.0f) is 0, so this returns 0 for every instance.
        return ((((Float.floatToIntBits(0.0f) * 31 + Float.floatToIntBits(0.0f)) * 31 + Float.floatToIntBits(0.0f)) * 31 + Float.floatToIntBits(0.0f)) * 31 + Float.floatToIntBits(0.0f)) * 31 + Float.floatToIntBits(0.0f);
    }

    public final String toString() {
        return "WebViewContentSize(width=" + 0.0f + ", height=" + 0.0f + ", paddingLeft=" + 0.0f + ", paddingRight=" + 0.0f + ", paddingTop=" + 0.0f + ", paddingBottom=" + 0.0f + ")";
    }
}
