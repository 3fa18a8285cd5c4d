/*
 * One Function1 whose behaviour is chosen by kind. Kind 0 tests whether an address is a BCC entry,
 * 1 reads the first cursor column as a Long, and every other value applies a CSS style block.
 */
package app.attachment.sync;

import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.support.CursorReader;
import kotlinx.css.CssBuilder;
import kotlinx.css.LinearDimension;
import kotlinx.css.StyleDimensionsKt;
import kotlinx.css.StyledElementKt;
import kotlinx.css.WhiteSpace;

public final class BccFilterMapper implements Function1 {
    public final int kind;

    public BccFilterMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // kind is fixed at construction, so one instance always takes the same branch; any value
        // but 0 or 1 lands in default.
        switch (this.kind) {
            case 0:
                StaticMessageAddressData staticMessageAddressData = (StaticMessageAddressData) value;
                AddressRole addressRole = AddressRole.BCC;
                // Compares enum constants by identity, so TO, CC and FROM entries all yield false.
                return Boolean.valueOf(staticMessageAddressData.type == addressRole);
            case 1:
                // Column 0 is read as a primitive long and boxed, so the cursor must already sit
                // on a row.
                return Long.valueOf(((CursorReader) value).cursor.getLong(0));
            default:
                CssBuilder collector2 = (CssBuilder) value;
                // Sets white-space to preWrap, then the font size to 13px.
                StyledElementKt.setWhiteSpace(collector2, WhiteSpace.preWrap);
                LinearDimension styleSetting = StyleDimensionsKt.getPx(Integer.valueOf(13));
                StyledElementKt.setFontSize(collector2, styleSetting);
                return Unit.INSTANCE;
        }
    }
}
