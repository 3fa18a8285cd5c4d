package preload;

import android.view.ViewGroup;

import app.flow.chunk.TaskAwaiter;
import app.style.Collector2;
import app.style.Reporter;
import app.style.StyleDefinitions;
import app.style.StyleProperty;
import app.style.StyleSize;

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
                // Same as PreloadMapper variant 0: a null value gives null, not a pair.
                Map.Entry entry = (Map.Entry) obj;
                long longValue = ((Number) entry.getKey()).longValue();
                Long l = (Long) entry.getValue();
                kotlin.Pair pair = null;
                if (l != null) {
                    pair = new kotlin.Pair(Long.valueOf(longValue), l);
                }
                return pair;
            case 1:
                // True only for ChipView, and null input gives false.
                return ((ViewGroup) obj) instanceof ChipView;
            case 2:
                // Applies zero padding and margin on all four sides, the Arial font family and a
                // 12 pt font size.
                Reporter reporter = (Collector2) obj;
                Integer zero = 0;
                StyleSize paddingSize = G5.t_2.b(zero);
                reporter.report("padding", StyleDefinitions.of(paddingSize, paddingSize, paddingSize, paddingSize));
                StyleSize marginSize = G5.t_2.b(zero);
                reporter.report("margin", StyleDefinitions.of(marginSize, marginSize, marginSize, marginSize));
                kotlin.reflect.KProperty<Object>[] properties = StyleDefinitions.$$delegatedProperties;
                // Indexes 72 and 74 must stay the fontFamily and fontSize entries of
                // $$delegatedProperties. Adding or reordering delegated properties in
                // StyleDefinitions shifts them.
                kotlin.reflect.KProperty<Object> kProperty = properties[72];
                StyleDefinitions.fontFamily.getClass();
                StyleProperty.set(reporter, kProperty, "Arial");
                StyleSize styleSize = new StyleSize("pt", 12);
                kotlin.reflect.KProperty<Object> kProperty2 = properties[74];
                StyleDefinitions.fontSize.getClass();
                StyleProperty.set(reporter, kProperty2, styleSize);
                return kotlin.Unit.INSTANCE;
            default:
                return Boolean.valueOf(TaskAwaiter.hasFlag(((Attachment) obj).flags, 1));
        }
    }
}
