package chip;

import android.view.View;

import app.chip.ChipData;
import app.chip.ChipRecipient;

import kotlin.jvm.functions.Function1;

import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView;

public final class ChipClickListener implements View.OnClickListener {
    public final ChipView chipView;

    public ChipClickListener(ChipView chipView) { this.chipView = chipView; }

    /**
     * Passes the chip id to the click callback. Nothing happens when data, id or callback is
     * missing.
     */
    @Override
    public final void onClick(View v) {
        ChipData data = this.chipView.data;
        if (data != null) {
            ChipRecipient chipId = data.chipId;
            if (chipId != null) {
                Function1 listener = this.chipView.onClickListener;
                if (listener != null) listener.invoke(chipId);
            }
        }
    }
}
