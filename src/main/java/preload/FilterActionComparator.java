package preload;

import java.util.Comparator;

import app.mail.filter.MessageAction;
import kotlin.comparisons.ComparisonsKt;
import net.calrarex.mail.common.model.mail.filter.FilterAction;

/**
 * Puts filter actions in the order of their MessageAction constants, so a Reject added at the end
 * moves in front of Autoreply and Forward.
 */
public final class FilterActionComparator implements Comparator<FilterAction> {
    public final int $r8$classId;

    public FilterActionComparator(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final int compare(FilterAction first, FilterAction second) {
        MessageAction firstType = first.type;
        MessageAction secondType = second.type;
        return ComparisonsKt.compareValues(firstType, secondType);
    }
}
