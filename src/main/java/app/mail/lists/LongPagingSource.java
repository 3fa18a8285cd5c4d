/*
 * Pairs a MailWriteModificationMarkerData with a CompletableResult tied to the given Job. Its
 * source supplies the marker set that DispatchingFunction checks.
 */
package app.mail.lists;

import kotlinx.coroutines.Job;

import app.mail.usecase.MailWriteModificationMarkerData;

import app.support.CompletableResult;

public final class LongPagingSource extends CompletableResult<Long> {
    public final MailWriteModificationMarkerData source;

    public LongPagingSource(MailWriteModificationMarkerData source, Job requestContext) {
        super(requestContext);
        this.source = source;
    }
}
