/*
 * Function1 chosen by kind: 0 tests for TO addresses, 1 turns one cursor row into
 * PreloadContactData, and other kinds add a 17px left margin to a CssBuilder. The cursor branch
 * pairs comma-separated names with comma-separated positions and reads six nullable strings. It
 * also reads a number narrowed to int, a double narrowed to float, and two comma lists that handle
 * empty text differently.
 */
package app.attachment.sync;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collect.IndexedList;
import kotlin.collections.CollectionsKt;
import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.preload.PreloadContactData;
import app.support.CursorReader;
import kotlinx.css.CssBuilder;
import kotlinx.css.LinearDimension;
import kotlinx.css.StyleDimensionsKt;
import kotlinx.css.StyledElementKt;
import kotlin.text.StringsKt;

public final class RecipientsMapper implements Function1 {
    public final int kind;

    public RecipientsMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                StaticMessageAddressData staticMessageAddressData = (StaticMessageAddressData) value;
                AddressRole addressRole = AddressRole.TO;
                return Boolean.valueOf(staticMessageAddressData.type == addressRole);
            case 1:
                CursorReader cursorReader = (CursorReader) value;
                Cursor cursor = cursorReader.cursor;
                // Column 0 holds comma-separated names and drives the loop; its item count decides
                // how many positions are consumed.
                Iterator it = StringsKt.splitToSequence(cursor.getString(0), new String[]{","}, false, 0).iterator();
                Iterator it2 = StringsKt.splitToSequence(cursor.getString(1), new String[]{","}, false, 0).iterator();
                IndexedList indexedList = new IndexedList(new ArrayList());
                // Places each name at the position read from the second column
                while (it.hasNext()) {
                    Object next = it.next();
                    String name = (String) next;
                    // Column 1 must list at least as many positions as there are names, otherwise
                    // next() throws NoSuchElementException; extra positions are ignored.
                    Object next2 = it2.next();
                    // Each position must parse as an int, or NumberFormatException escapes. With
                    // names "Ann,Bob" and positions "1,0", Ann goes to position 1 and Bob to 0.
                    indexedList.set(Integer.parseInt((String) next2), name);
                }
                String nullableString = cursorReader.getNullableString(2);
                String nullableString2 = cursorReader.getNullableString(3);
                String nullableString3 = cursorReader.getNullableString(4);
                String nullableString4 = cursorReader.getNullableString(5);
                String nullableString5 = cursorReader.getNullableString(6);
                String nullableString6 = cursorReader.getNullableString(7);
                Long nullableLong = cursorReader.getNullableLong(8);
                // Narrowed with an int cast, so values outside the int range wrap.
                Integer numValueOf = nullableLong != null ? Integer.valueOf((int) nullableLong.longValue()) : null;
                Double dValueOf = cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9));
                // The double column is narrowed to float, losing the precision float cannot hold.
                Float fValueOf = dValueOf != null ? Float.valueOf((float) dValueOf.doubleValue()) : null;
                String nullableString7 = cursorReader.getNullableString(10);
                // Column 10 is split without filtering, so an empty string yields a one-element
                // list holding "", and "a,,b" keeps its empty middle entry.
                List iterableSplitToList = nullableString7 != null ? StringsKt.split(nullableString7, new String[]{","}, false, 0) : null;
                String nullableString8 = cursorReader.getNullableString(11);
                List iterableSplitToList2 = null;
                if (nullableString8 != null) {
                    // Column 11 treats blank text as absent: "" and " " give a null list, while
                    // "a,b" gives [a, b].
                    String text = StringsKt.isBlank(nullableString8) ? null : nullableString8;
                    if (text != null) {
                        iterableSplitToList2 = CollectionsKt.toList(CollectionsKt.filterNotNull(StringsKt.split(text, new String[]{","}, false, 0)));
                    }
                }
                // Argument order: six strings from columns 2 to 7, then the int and the float, the
                // position-indexed names and the two lists.
                return new PreloadContactData(nullableString, nullableString2, nullableString3, nullableString4, nullableString5, nullableString6, numValueOf, fValueOf, indexedList, iterableSplitToList, iterableSplitToList2);
            default:
                CssBuilder collector2 = (CssBuilder) value;
                // Sets a 17px left margin.
                LinearDimension styleSetting = StyleDimensionsKt.getPx(Integer.valueOf(17));
                StyledElementKt.setMarginLeft(collector2, styleSetting);
                return Unit.INSTANCE;
        }
    }
}
