/*
 * Builds display text for a filter condition. conditionTitle picks a template by the condition's
 * match field and fills it with one argument from describeCondition. describeCondition formats a
 * size condition's byte count and uses the condition's own text for every other kind. A null
 * condition, a null match field or an unmapped field yields empty plain text. The nested table
 * turns enum ordinals into the switch's case numbers.
 */
package settings3;

import java.util.Collections;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

import app.format2.FileSizeFormatter;
import app.format2.FormattedText;
import app.mail.filter.FilterField;

public final class FilterConditionLabels {

    public static final FormattedText conditionTitle(FilterCondition filterCondition) {
        FilterField filterField = filterCondition != null ? filterCondition.actualMatch : null;
        // For example, the field with ordinal 0 maps to case 1 and the first template. A null
        // field takes -1 and goes to the default case.
        switch (filterField == null ? -1 : WhenMappings.$EnumSwitchMapping$0[filterField.ordinal()]) {
            case 1:
                return new FormattedText.TemplatedCompositeText(2131887047, Collections.singletonList(describeCondition(filterCondition)));
            case 2:
                return new FormattedText.TemplatedCompositeText(2131887114, Collections.singletonList(describeCondition(filterCondition)));
            case 3:
                return new FormattedText.TemplatedCompositeText(2131887074, Collections.singletonList(describeCondition(filterCondition)));
            case 4:
                return new FormattedText.TemplatedCompositeText(2131887077, Collections.singletonList(describeCondition(filterCondition)));
            case 5:
                return new FormattedText.TemplatedCompositeText(2131887075, Collections.singletonList(describeCondition(filterCondition)));
            case 6:
                return new FormattedText.TemplatedCompositeText(2131887078, Collections.singletonList(describeCondition(filterCondition)));
            default:
                return new FormattedText.PlainText("");
        }
    }

    /**
     * Expects a non-null condition; conditionTitle calls it only after the condition's field has
     * matched a case.
     */
    public static final FormattedText describeCondition(FilterCondition<?> filterCondition) {
        if (filterCondition instanceof FilterCondition.Size) {
            return FileSizeFormatter.formatBytes(((FilterCondition.Size) filterCondition).size);
        }
        return new FormattedText.PlainText(filterCondition.getText());
    }

    // maps FilterField ordinals to the switch cases above
    public static final class WhenMappings {
        /**
         * Indexed by FilterField ordinal, with a case number from 1 to 6 for each of the first six
         * ordinals. Any further ordinal stays 0 and reaches the default case.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[FilterField.values().length];
            // Each assignment has its own guard, so an error on one entry leaves the others in
            // place.
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[3] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[4] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[5] = 6;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
