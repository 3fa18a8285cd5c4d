/*
 * Forwards a long press on a ChipView to that view's onLongClickListener callback, passing the
 * chip's ChipRecipient. Nothing is invoked when the view has no data, the data has no recipient,
 * or no callback is set.
 */
package app.chip;

import android.view.View;

import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView;

import kotlin.jvm.functions.Function1;

public final class ChipLongClickListener implements View.OnLongClickListener {
    public final ChipView chipView;

    public ChipLongClickListener(ChipView chipView) { this.chipView = chipView; }

    @Override
    public final boolean onLongClick(View v) {
        ChipView chipView = this.chipView;
        ChipData data = chipView.data;
        if (data != null) {
            ChipRecipient chipId = data.chipId;
            if (chipId != null) {
                Function1 listener = chipView.onLongClickListener;
                if (listener != null) listener.invoke(chipId);
            }
        }
        // The press counts as consumed whenever both a callback and data exist, even when chipId
        // was null and nothing was invoked.
        return chipView.onLongClickListener != null && chipView.data != null;
    }
}
