package app.attachment.sync;

import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import app.support.CursorReader;
import app.style.Collector2;
import style.StyleProperties;
import style.StyleSetting;
import style.StyleWriter;
import style.WhiteSpace;

/**
 * Function1 chosen by kind. Kind 0 tests for a BCC address and 1 reads the long in column 0. Any
 * other value writes style settings.
 */
public final class BccFilterMapper implements Function1 {
    public final int kind;

    public BccFilterMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                StaticMessageAddressData staticMessageAddressData = (StaticMessageAddressData) value;
                AddressRole addressRole = AddressRole.BCC;
                return Boolean.valueOf(staticMessageAddressData.type == addressRole);
            case 1:
                return Long.valueOf(((CursorReader) value).cursor.getLong(0));
            default:
                Collector2 collector2 = (Collector2) value;
                // Sets white-space to preWrap, then writes 13px into ENTRIES[74]. The
                // getClass call only throws if PROPERTY_R is null.
                StyleProperties.setWhiteSpace(collector2, WhiteSpace.preWrap);
                StyleSetting styleSetting = new StyleSetting("px", Integer.valueOf(13));
                KProperty<Object> property = StyleProperties.ENTRIES[74];
                StyleProperties.PROPERTY_R.getClass();
                StyleWriter.set(collector2, property, styleSetting);
                return Unit.INSTANCE;
        }
    }
}
