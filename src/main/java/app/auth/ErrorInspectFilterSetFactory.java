/*
 * Implements a no-argument Kotlin function whose invoke() picks one of six bodies by caseId and
 * applies it to the single captured object, cast to the type that body expects. Cases 0, 1, 2 and
 * 4 build JSON adapters from a codec, configuration or client field of the captured owner. Case 3
 * resolves a color from a Context. Any other caseId wraps a DeliveryFilterUpdated change into a
 * one-element ChatEvent list. Both fields are set once in the constructor, so each caseId must be
 * paired with a captured object of the matching type or the cast throws ClassCastException.
 */
package app.auth;

import android.content.Context;

import java.util.Collections;

import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;
import net.calrarex.mail.data.rest.selvotix.entity.UrlsInspectEntityJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterSetBodyJsonAdapter;

import app.draft.DeliveryFilterUpdated;
import app.factory3.MailRestApi;
import chunk.ChatEvent;
import selvotix.UrlProxyClient;
import upload.ChunkUploadClient;

public final class ErrorInspectFilterSetFactory
implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled lambda bodies c() runs.
    public final int caseId;
    /**
     * Holds the single object that every case casts, so its runtime type must match the case
     * chosen by caseId.
     */
    public final Object captured;

    public ErrorInspectFilterSetFactory(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                // Cases 0 and 4 both create an ErrorEntityJsonAdapter, one from the auth client's
                // codec and one from the upload client's HTTP client.
                return new ErrorEntityJsonAdapter(((AuthRestClient)this.captured).jsonCodec);
            }
            case 1: {
                return new UrlsInspectEntityJsonAdapter(((UrlProxyClient)this.captured).configuration);
            }
            case 2: {
                return new FilterSetBodyJsonAdapter(((MailRestApi)this.captured).client);
            }
            case 3: {
                // The int color is autoboxed to Integer because invoke() returns Object.
                return androidx.core.content.ContextCompat.getColor((Context)this.captured, 2131100613);
            }
            case 4: {
                return new ErrorEntityJsonAdapter(((ChunkUploadClient)this.captured).httpClient);
            }
            default: {
                DeliveryFilterUpdated deliveryFilterUpdated = (DeliveryFilterUpdated)this.captured;
                // Each call builds a new immutable singleton list holding one FilterUpdatedEvent
                // with the filter id, conditions and actions of the captured change.
                return Collections.singletonList(new ChatEvent.FilterUpdatedEvent(deliveryFilterUpdated.filterId, (java.util.List) deliveryFilterUpdated.filterConditionList, deliveryFilterUpdated.filterActionList));
            }
        }
    }
}
