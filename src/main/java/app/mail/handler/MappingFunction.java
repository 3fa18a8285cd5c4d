/*
 * Holds three unrelated one-argument mappings chosen by the integer given at construction. Case 0
 * turns a message id and dynamic data entry into a pair whose flags have bit 0x40000 cleared. Case
 * 1 reads an address row from a cursor. Any other value returns a filter's action data list.
 */
package app.mail.handler;

import app.mail.data.MessageDynamicData;
import app.dynamic.FilterData;
import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import app.support.CursorReader;

import java.util.Map;
import java.util.NoSuchElementException;

public final class MappingFunction implements kotlin.jvm.functions.Function1 {
    public final int $id;

    public MappingFunction(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                long jLongValue = ((Number) entry.getKey()).longValue();
                MessageDynamicData messageDynamicData = (MessageDynamicData) entry.getValue();
                Long key = jLongValue;
                // Gives the same result as EntryTransform with a zero mask: only that bit of the
                // flags changes.
                MessageDynamicData copy = MessageDynamicData.copy(messageDynamicData, 0L, 0L, messageDynamicData.flags & ~0x40000, (byte) 0, null, null, 0L, 503);
                return new kotlin.Pair<>(key, copy);
            }
            case 1: {
                CursorReader cursorReader = (CursorReader) obj;
                long j = cursorReader.cursor.getLong(0);
                // Column 0 holds the role code, and the first AddressRole whose code equals it is
                // used. Columns 1 and 2 are then read as the nullable address and name.
                for (AddressRole addressRole : (Iterable<AddressRole>) AddressRole.entries) {
                    if (addressRole.code == j) {
                        String address = cursorReader.getNullableString(1);
                        String name = cursorReader.getNullableString(2);
                        return new StaticMessageAddressData(addressRole, address, name);
                    }
                }
                // An unknown role code throws instead of falling back to a default, so every row
                // must carry a code that some AddressRole has.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            default:
                return ((FilterData) obj).actionDataList;
        }
    }
}
