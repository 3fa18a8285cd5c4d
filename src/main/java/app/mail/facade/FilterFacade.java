/*
 * Suspending mail filter operations: reading filters for a flag check, applying one filter under a
 * long key, removing filters by a list of Long values, and updating from condition and action
 * lists or from a single Filter.
 */
package app.mail.facade;

import java.util.List;

import net.calrarex.mail.common.model.mail.filter.Filter;
import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;

import app.mailbox2.MailboxFlagCheck;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FilterFacade {
    Object filtersGet(MailboxFlagCheck flagCheck, Continuation<? super Object> continuation);
    Object filterApply(long j, Filter filter, Continuation<? super Object> continuation);
    Object filtersRemove(List<Long> list, Continuation<? super Unit> continuation);
    Object filtersUpdate(List<? extends FilterCondition<?>> list, List<? extends FilterAction> list2, Continuation<? super Unit> continuation);
    Object filterUpdate(Filter filter, Continuation<? super Unit> continuation);
}
