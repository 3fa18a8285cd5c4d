/*
 * Acts as a no-argument Kotlin function. Its invoke returns one of two things, picked by the
 * variant fixed at construction: the loading view state, with the loading indicator on and the
 * no-internet notice off, or an icon with a text label.
 */
package app.webpage;

import app.format2.FormattedText;
import app.format2.ItemIcon;

import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView;

import kotlin.jvm.functions.Function0;

public final class LoadingChipStateFactory
    implements Function0 {

    public final int variant;

    public LoadingChipStateFactory(final int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // 0 builds the view state, any other value the chip icon
        switch (variant) {
            case 0:
                return new SettingsSecurityWebViewViewState(false, true);
            default: {
                int defaultValue = ChipView.DEFAULT_VALUE;
                return new ItemIcon.ResourceIcon(
                    2131231092,
                    new FormattedText.ResourceIdText(2131886619)
                );
            }
        }
    }
}
