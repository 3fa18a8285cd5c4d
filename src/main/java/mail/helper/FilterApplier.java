/*
 * Suspending call that applies a Filter for two long ids, resuming with any Object.
 */
package mail.helper;

import net.calrarex.mail.common.model.mail.filter.Filter;

public interface FilterApplier {
    Object applyFilter(long id, Filter filter, long secondId, kotlin.coroutines.Continuation<? super Object> continuation);
}
