/*
 * Packs three Function1 mappers, chosen by variant: an entry to an optional pair, a text to a
 * TimeRange, and a layout manager to a scaled height.
 */
package preload;

import app.model2.TimeRange;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

// Each variant stands for a separate mapping function.
public final class PreloadMapper implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public PreloadMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                long longValue = ((Number) entry.getKey()).longValue();
                Long l = (Long) entry.getValue();
                // An entry with a null value yields null. For example, 3→9 gives Pair(3, 9).
                kotlin.Pair pair = null;
                if (l != null) {
                    pair = new kotlin.Pair(Long.valueOf(longValue), l);
                }
                return pair;
            case 1:
                String[] delimiters = {","};
                // A limit of 0 means no limit on splits. For example, "100,250" gives
                // TimeRange(100, 250). Parts after the second are ignored. Fewer than two parts
                // throws IndexOutOfBoundsException, and non-numeric parts throw
                // NumberFormatException.
                List parts = kotlin.text.StringsKt.split((String) obj, delimiters, false, 0);
                return new TimeRange(Long.parseLong((String) parts.get(0)), Long.parseLong((String) parts.get(1)));
            default:
                RecyclerView.LayoutManager item = (RecyclerView.LayoutManager) obj;
                // Gives one and a half times the current height, rounded to the nearest int. For
                // example, 1000 gives 1500, and 333 gives 499.5, which rounds up to 500.
                return kotlin.math.MathKt.roundToInt(((double) item.getHeight()) * 1.5d);
        }
    }
}
