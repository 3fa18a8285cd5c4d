package app.mail.facade;

import java.util.List;

import net.calrarex.mail.common.model.mail.filter.Filter;

import app.mailbox2.MailboxFlagCheck;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Each method returns its result or the coroutine suspension marker, and the continuation is
 * always last.
 */
public interface FilterFacade {
    Object filtersGet(MailboxFlagCheck flagCheck, ContinuationImpl continuation);
    Object filterApply(long j, Filter filter, ContinuationImpl continuation);
    Object removeFilters(List list, ContinuationImpl continuation);
    Object createFilter(List list, List list2, ContinuationImpl continuation);
    Object updateFilter(Filter filter, ContinuationImpl continuation);
}
