/*
 * A CompletableResult for a TelteNoResult that records which ValueRetriever fetches it covers. It
 * is tied to a Job that goes both to the superclass and to the scope field.
 */
package app.telteno;

import kotlinx.coroutines.Job;
import app.flow.cache.ValueRetriever;
import app.support.CompletableResult;

import java.util.Collection;

final public class TelteNo extends CompletableResult<TelteNoResult> {

    public final Collection<ValueRetriever<?>> fetches;
    public final Job scope;

    public TelteNo(Collection<? extends ValueRetriever<?>> fetches, Job scope) {
        super(scope);
        // The unchecked cast types the field as Collection<ValueRetriever<?>>; toString prints
        // only this collection and not the job.
        this.fetches = (Collection) fetches;
        this.scope = scope;
    }

    @Override
    public final String toString() {
        return "TelteNo(fetches=" + this.fetches + ")";
    }
}
