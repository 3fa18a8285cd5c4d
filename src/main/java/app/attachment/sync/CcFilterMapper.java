/*
 * Bundles three lambdas behind one Function1, selected by kind. Kind 0 keeps CC addresses, 1
 * derives a height one and a half times a LayoutManager's, and anything else adds a 17px left
 * margin to a CssBuilder.
 */
package app.attachment.sync;

import androidx.recyclerview.widget.RecyclerView;

import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlinx.css.CssBuilder;
import kotlinx.css.LinearDimension;
import kotlinx.css.StyleDimensionsKt;
import kotlinx.css.StyledElementKt;
import kotlinx.css.CssBuilder;

public final class CcFilterMapper implements Function1 {
    public final int kind;

    public CcFilterMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // kind never changes after construction, so each instance takes one branch for its whole
        // life.
        switch (this.kind) {
            case 0:
                StaticMessageAddressData staticMessageAddressData = (StaticMessageAddressData) value;
                AddressRole addressRole = AddressRole.CC;
                // True only for addresses whose type is AddressRole.CC.
                return Boolean.valueOf(staticMessageAddressData.type == addressRole);
            // roundToInt rounds halves up, so the 10.5 from a height of 7 becomes 11.
            case 1:
                // Multiplies getHeight() by 1.5 before rounding. For example, 10 gives 15.0 and 7 gives
                // 10.5 before roundToInt.
                return MathKt.roundToInt(((RecyclerView.LayoutManager) value).getHeight() * 1.5d);
            default:
                CssBuilder collector2 = (CssBuilder) value;
                // Same write as the default branch elsewhere: a 17px left margin.
                LinearDimension styleSetting = StyleDimensionsKt.getPx(Integer.valueOf(17));
                StyledElementKt.setMarginLeft(collector2, styleSetting);
                return Unit.INSTANCE;
        }
    }
}
