package compose;

import android.view.View;

import app.chip.ChipData;
import app.chip.ChipRecipient;

import kotlin.jvm.functions.Function1;

import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipState;
import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView;

/**
 * Click on a chip's icon (kind 1). setData shows the info icon only for a RegularState chip (a
 * blacklisted address) and the remove icon for the other states, so the click goes to the info
 * or the remove callback to match.
 */
public final class IconClickListener implements View.OnClickListener {
    public final int kind;
    public final ChipView chipView;

    public IconClickListener(int kind, ChipView chipView) {
        this.kind = kind;
        this.chipView = chipView;
    }

    @Override
    public final void onClick(View v) {
        ChipView chipView = this.chipView;
        ChipData data = chipView.data;
        if (data == null) {
            return;
        }
        ChipRecipient chipId = data.chipId;
        if (chipId == null) {
            return;
        }
        Function1 listener = data.chipState instanceof ChipState.RegularState ? chipView.onInfoClickListener : chipView.onRemoveClickListener;
        if (listener != null) {
            listener.invoke(chipId);
        }
    }
}
