/*
 * Four lambdas share this Function1, picked by kind. Kind 0 tests for a FROM address, 1 builds
 * FolderData from a cursor row, 2 styles a CssBuilder, and any other kind turns an Attachment into
 * a BodyRequest.AttachmentRequest.
 */
package app.attachment.sync;

import android.database.Cursor;

import mail.body.BodyRequest;
import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import app.dynamic.FolderData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import filter.NumberUtils;
import app.support.CursorReader;
import kotlinx.css.CssBuilder;
import kotlinx.css.Display;
import kotlinx.css.LinearDimension;
import kotlinx.css.StyleDimensionsKt;
import kotlinx.css.StyledElementKt;

public final class MultiMapper implements Function1 {
    public final int kind;

    public MultiMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                StaticMessageAddressData staticMessageAddressData = (StaticMessageAddressData) value;
                AddressRole addressRole = AddressRole.FROM;
                // Identity comparison on the enum; only FROM entries pass.
                return Boolean.valueOf(staticMessageAddressData.type == addressRole);
            case 1:
                CursorReader cursorReader = (CursorReader) value;
                Cursor cursor = cursorReader.cursor;
                long id = cursor.getLong(0);
                String string = cursor.getString(1);
                Long nullableLong = cursorReader.getNullableLong(2);
                // Column 2 may be null, in which case flag stays null instead of becoming false;
                // otherwise NumberUtils.toBoolean converts the stored number.
                Boolean flag = nullableLong != null ? Boolean.valueOf(NumberUtils.toBoolean(nullableLong.longValue())) : null;
                // Columns 3 to 6 are read as primitive longs, in order, and passed to FolderData
                // in the same order.
                long column3 = cursor.getLong(3);
                long column4 = cursor.getLong(4);
                long column5 = cursor.getLong(5);
                long column6 = cursor.getLong(6);
                return new FolderData(id, string, flag, column3, column4, column5, column6);
            case 2:
                CssBuilder collector2 = (CssBuilder) value;
                // Sets the max width to 100%.
                LinearDimension styleSetting = StyleDimensionsKt.getPct(Integer.valueOf(100));
                StyledElementKt.setMaxWidth(collector2, styleSetting);
                // Besides the width cap, the element is switched to display: block on the same
                // builder.
                StyledElementKt.setDisplay(collector2, Display.block);
                return Unit.INSTANCE;
            default:
                Attachment attachment = (Attachment) value;
                long attachmentId = attachment.attachmentId;
                String name = attachment.name;
                long size = attachment.size;
                // Note the constructor order: name comes first, then the id and size, unlike the
                // order in which the fields are read.
                return new BodyRequest.AttachmentRequest(name, attachmentId, size);
        }
    }
}
