/*
 * Serves two click roles chosen by type. Type 0 treats target as the compose fragment and sends
 * ExpandRecipientsClicked; any other type treats target as a ChipView. For a chip, a regular
 * blacklisted state calls the info listener and every other state calls the remove listener, each
 * with the chip's recipient id.
 */
package app.compose;

import android.view.View;

import app.chip.ChipData;
import app.chip.ChipRecipient;
import kotlin.jvm.functions.Function1;

import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipState;
import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView;

public final class ChipClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ChipClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // How target is cast depends on type, so a mismatched type and target pair throws
        // ClassCastException at click time.
        switch (this.type) {
            case 0:
                ((MessageComposeFragment) this.target).sendAction(ComposeEvent.ExpandRecipientsClicked.INSTANCE);
                return;
            default:
                ChipView chipView = (ChipView) this.target;
                ChipData chipData = chipView.data;
                // A chip without data ignores the click, and a missing listener also makes the
                // click a no-op.
                if (chipData != null) {
                    ChipState chipState = chipData.chipState;
                    boolean isRegular = chipState instanceof ChipState.RegularState;
                    ChipRecipient chipRecipient = chipData.chipId;
                    // Blacklisted recipients open info, all others are removed
                    if (isRegular && ((ChipState.RegularState) chipState).isBlackListed) {
                        Function1 function1 = chipView.onInfoClickListener;
                        if (function1 != null) {
                            function1.invoke(chipRecipient);
                        }
                    } else {
                        Function1 function12 = chipView.onRemoveClickListener;
                        if (function12 != null) {
                            function12.invoke(chipRecipient);
                        }
                    }
                }
                return;
        }
    }
}
