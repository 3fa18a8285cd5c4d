/*
 * Maps one input by mode. Mode 0 reads column 0 of the current cursor row as a Long. Any other
 * mode returns true only for an address whose role is FROM.
 */
package app.database;

import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import kotlin.jvm.functions.Function1;
import app.support.CursorReader;

public final class FolderIdMapper implements Function1 {
    public final int mode;

    public FolderIdMapper(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return Long.valueOf(((CursorReader) obj).cursor.getLong(0));
            // Every mode other than 0 lands here, so the caller must pass an address object, not a
            // cursor reader.
            default:
                StaticMessageAddressData staticMessageAddressData = (StaticMessageAddressData) obj;
                return Boolean.valueOf(staticMessageAddressData.type == AddressRole.FROM);
        }
    }
}
