/*
 * Maps a REST filter condition to a domain FilterCondition in two lookups. The field string picks
 * a FilterField by its fieldName, and the type string, parsed through
 * FilterField2.Companion.fromValue, picks which condition class is built. The two lookups are
 * independent, so any FilterField can appear in any condition kind. The method reads the fieldName
 * and type strings that FilterDtoKt writes.
 */
package account.lookup;

import app.database.MessageMapper;
import app.mail.filter.FilterField2;
import app.mail.filter.FilterField;
import java.util.NoSuchElementException;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;

public final class RestFilterConditionMapper {
    public static final FilterCondition<?> toDomainCondition(net.calrarex.mail.data.rest.mail.entity.filter.FilterCondition filterCondition) {
        kotlin.enums.EnumEntries entries = FilterField.ENTRIES;
        // Scans in ENTRIES order and the first entry whose fieldName equals field wins. If nothing
        // matches, the loop ends and NoSuchElementException is thrown below.
        java.util.Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            FilterField filterField = (FilterField) iterator.next();
            if (filterField.fieldName.equals(filterCondition.field)) {
                FilterField2.Companion companion = FilterField2.Companion;
                String type = filterCondition.type;
                companion.getClass();
                FilterField2 conditionType = FilterField2.Companion.fromValue(type);
                int ordinal = conditionType.ordinal();
                String value = filterCondition.value;
                // Ordinals 0 to 2 keep value as text; 3 and 4 convert it with
                // MessageMapper.parseNumberToLong.
                switch (ordinal) {
                    case 0:
                        return new FilterCondition.Sender(filterField, value);
                    case 1:
                        return new FilterCondition.Subject(filterField, value);
                    case 2:
                        return new FilterCondition.Recipients(filterField, value);
                    case 3:
                        return new FilterCondition.Size(filterField, MessageMapper.parseNumberToLong(value));
                    case 4:
                        return new FilterCondition.Time(filterField, MessageMapper.parseNumberToLong(value));
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
