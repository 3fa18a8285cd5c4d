/*
 * Acts as a no-argument Kotlin function. Its invoke returns one of two things, picked by the
 * variant fixed at construction: the idle page view state, with both the no-internet notice and
 * the loading indicator off, or an icon with a text label.
 */
package app.webpage;

import app.format2.FormattedText;
import app.format2.ItemIcon;

import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView;

import kotlin.jvm.functions.Function0;

public final class IdleChipStateFactory
    implements Function0 {

    public final int variant;

    public IdleChipStateFactory(final int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // 0 builds the view state, any other value the chip icon
        switch (variant) {
            case 0:
                return new SettingsSecurityWebViewViewState(false, false);
            default: {
                int defaultValue = ChipView.DEFAULT_VALUE;
                return new ItemIcon.ResourceIcon(
                    2131231091,
                    new FormattedText.ResourceIdText(2131886618)
                );
            }
        }
    }
}
