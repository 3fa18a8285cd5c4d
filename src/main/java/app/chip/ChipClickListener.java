/*
 * Forwards a tap on a ChipView to that view's onClickListener callback, passing the chip's
 * ChipRecipient. Nothing happens when the view has no data, the data has no recipient, or no
 * callback is set.
 */
package app.chip;

import android.view.View;

import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView;

import kotlin.jvm.functions.Function1;

public final class ChipClickListener implements View.OnClickListener {
    public final ChipView chipView;

    public ChipClickListener(ChipView chipView) { this.chipView = chipView; }

    @Override
    public final void onClick(View v) {
        ChipView chipView = this.chipView;
        ChipData data = chipView.data;
        if (data != null) {
            ChipRecipient chipId = data.chipId;
            if (chipId != null) {
                Function1 listener = chipView.onClickListener;
                if (listener != null) listener.invoke(chipId);
            }
        }
    }
}
