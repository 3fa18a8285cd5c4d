/*
 * Immutable request body with one client application id, mapped by Moshi to the JSON key
 * "client_application_id". equals, hashCode and toString each work over that one field, so two
 * bodies are equal exactly when their ids are.
 */
package net.calrarex.mail.data.rest.token.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import c.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AcquireAnalyticsTokenByCaiBody {
    public final String clientApplicationId;

    public AcquireAnalyticsTokenByCaiBody(@Json(name = "client_application_id") String clientApplicationId) {
        super();
        this.clientApplicationId = clientApplicationId;
    }


    /**
     * Builds a fresh body from the given id only.
     */
    public final AcquireAnalyticsTokenByCaiBody copy(@Json(name = "client_application_id") String clientApplicationId) {
        return new AcquireAnalyticsTokenByCaiBody(clientApplicationId);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AcquireAnalyticsTokenByCaiBody)) {
            return false;
        }
        // areEqual uses equals and counts two nulls as equal.
        if (!Intrinsics.areEqual(clientApplicationId, ((AcquireAnalyticsTokenByCaiBody)o).clientApplicationId)) {
            return false;
        }
        return true;
    }


    @Override
    public String toString() {
        return ArgumentAppender.append(new StringBuilder("AcquireAnalyticsTokenByCaiBody(clientApplicationId="), clientApplicationId, ")");
    }


    @Override
    public int hashCode() {
        // Equal ids give equal hashes, which keeps hashCode consistent with equals above.
        return clientApplicationId.hashCode();
    }

}
