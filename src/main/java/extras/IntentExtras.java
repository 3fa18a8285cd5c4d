/*
 * Static helpers that read typed Parcelable extras by fixed key: "restart_intent" as an Intent,
 * and "filter" as a Filter from a Bundle.
 */
package extras;

import android.content.Intent;
import android.os.Bundle;

import net.calrarex.mail.common.model.mail.filter.Filter;

public final class IntentExtras {
    public static Object getRestartIntent(Intent intent) {
        return intent.getParcelableExtra("restart_intent", Intent.class);
    }

    public static Object getFilter(Bundle bundle) {
        return bundle.getParcelable("filter", Filter.class);
    }
}
