/*
 * Packs four unrelated Function1 mappers into one class, and variant selects which one invoke
 * runs. They turn a map entry into an optional pair, test a view for ChipView, style a CSS
 * builder, or test an attachment flag.
 */
package preload;

import android.view.ViewGroup;

import app.flow.chunk.TaskAwaiter;
import kotlinx.css.CssBuilder;
import kotlinx.css.LinearDimension;
import kotlinx.css.StyleDimensionsKt;
import kotlinx.css.StyledElementKt;

import java.util.Map;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView;

// Each variant stands for a separate mapping function.
public final class AttachmentMapper implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public AttachmentMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                long longValue = ((Number) entry.getKey()).longValue();
                Long l = (Long) entry.getValue();
                // Entries with a null value are dropped by returning null. For example, 5→7 gives
                // Pair(5, 7) and 5→null gives null. This suits a mapNotNull-style caller.
                kotlin.Pair pair = null;
                if (l != null) {
                    pair = new kotlin.Pair(Long.valueOf(longValue), l);
                }
                return pair;
            case 1:
                return ((ViewGroup) obj) instanceof ChipView;
            case 2:
                // Sets zero pixels of padding and margin on all four sides, the Arial font and a
                // 12pt font size. It returns Unit because the builder is changed in place.
                CssBuilder reporter = (CssBuilder) obj;
                Integer zero = 0;
                LinearDimension paddingSize = StyleDimensionsKt.getPx(zero);
                StyledElementKt.padding(reporter, paddingSize, paddingSize, paddingSize, paddingSize);
                LinearDimension marginSize = StyleDimensionsKt.getPx(zero);
                StyledElementKt.margin(reporter, marginSize, marginSize, marginSize, marginSize);
                StyledElementKt.setFontFamily(reporter, "Arial");
                LinearDimension styleSize = StyleDimensionsKt.getPt(12);
                StyledElementKt.setFontSize(reporter, styleSize);
                return kotlin.Unit.INSTANCE;
            default:
                // Passes the attachment's flags and the literal 1 to TaskAwaiter.hasFlag and boxes
                // the result as a Boolean.
                return Boolean.valueOf(TaskAwaiter.hasFlag(((Attachment) obj).flags, 1));
        }
    }
}
