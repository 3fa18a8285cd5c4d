package app.list;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.listitem.ListItem;
import app.ui.widget.PressableClickSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Span factory for the links of a description row: the link at a placeholder index becomes a
 * pressable span in the link colours, and a tap reports the row's id and that index to the
 * holder's option callback.
 */
public final class RangeFactory implements Function1 {
    public final SettingsViewHolder.InfoTextViewHolder holder;
    public final ListItem item;

    public RangeFactory(SettingsViewHolder.InfoTextViewHolder holder, ListItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        final int index = ((Integer) obj).intValue();
        Context context = this.holder.binding.getRoot().getContext();
        int color = ContextCompat.getColor(context, 2131099691);
        return new PressableClickSpan(color, ContextCompat.getColor(context, 2131099692), new Function0() {
            @Override
            public final Object invoke() {
                RangeFactory.this.holder.onOptionSelected.invoke(Long.valueOf(RangeFactory.this.item.getId()), Integer.valueOf(index));
                return Unit.INSTANCE;
            }
        });
    }
}
