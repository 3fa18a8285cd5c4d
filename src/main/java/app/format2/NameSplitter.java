/*
 * Holds shared avatar visibility rules and splits a display name into two parts for an AvatarItem.
 * The static block builds one time-threshold rule from 500 ms and 300 ms durations. It then wraps
 * that rule with a RecyclerVisibilityRule in a composite and points DEFAULT_VISIBILITY_RULE at the
 * same time-threshold instance.
 */
package app.format2;

import avatar2.AvatarVisibilityRule;
import avatar2.CompositeVisibilityRule;
import avatar2.RecyclerVisibilityRule;
import avatar2.TimeThresholdVisibilityRule;
import avatar4.AvatarItem;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import java.util.List;
import app.text.StringUtils;

public final class NameSplitter {

    public static final CompositeVisibilityRule retryPolicy;
    public static final TimeThresholdVisibilityRule timeoutPolicy;
    public static final TimeThresholdVisibilityRule DEFAULT_VISIBILITY_RULE;

    static {
        List list;
        timeoutPolicy = new TimeThresholdVisibilityRule(DurationKt.toDuration(500L, DurationUnit.MILLISECONDS), DurationKt.toDuration(300L, DurationUnit.MILLISECONDS));
        list = CollectionsKt.listOf(new AvatarVisibilityRule[]{timeoutPolicy, new RecyclerVisibilityRule()});
        retryPolicy = new CompositeVisibilityRule(list);
        DEFAULT_VISIBILITY_RULE = timeoutPolicy;
    }

    /**
     * Splits only when z is true and name contains a space. For example, "Ann Bo Lee" gives "Ann "
     * as the first part, keeping the trailing space, and "Bo Lee" as the second. Otherwise the
     * whole name goes first and the second part is null.
     */
    public static final AvatarItem splitAtSpace(String str, String name, boolean z) {

        String str2 = null;
        if (z && name != null) {
            int index = StringsKt.indexOf(name, ' ', 0, false);
            if (index > -1) {
                str2 = name.substring(index + 1);
            }
        }
        String substring = (name == null || str2 == null) ? name : name.substring(0, name.length() - str2.length());
        return new AvatarItem(str, substring, str2);
    }
}
