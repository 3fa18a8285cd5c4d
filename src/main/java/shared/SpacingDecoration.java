package shared;

import android.text.style.StyleSpan;

/**
 * Span factory for the select-mode action bar title ("N selected"): the argument at index 0 is set
 * bold (StyleSpan(1)), any other one normal (StyleSpan(0)), as the file list's select header does.
 */
public final class SpacingDecoration implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SpacingDecoration(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Integer) obj).intValue() == 0) {
            return new StyleSpan(1);
        }
        return new StyleSpan(0);
    }
}
