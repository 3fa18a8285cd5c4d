/*
 * Immutable JSON request body with login, domain and client_application_id string fields. Equality
 * compares all three null-safely. hashCode starts from login, mixes in domain through
 * HashCombiner, then adds the client id's hash or 0 when it is null. toString lists the fields in
 * that order, and copy returns a fresh instance from its arguments.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RetrievePowBody {
    public final String login;
    public final String domain;
    /**
     * May be null: hashCode and toString both accept a null client id.
     */
    public final String clientApplicationId;

    public RetrievePowBody(@Json(name = "login") String login, @Json(name = "domain") String domain, @Json(name = "client_application_id") String clientApplicationId) {
        this.login = login;
        this.domain = domain;
        this.clientApplicationId = clientApplicationId;
    }

    public final RetrievePowBody copy(@Json(name = "login") String login, @Json(name = "domain") String domain, @Json(name = "client_application_id") String clientApplicationId) {
        return new RetrievePowBody(login, domain, clientApplicationId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RetrievePowBody) {
                RetrievePowBody otherBody = (RetrievePowBody)other;
                if (Intrinsics.areEqual(this.login, otherBody.login) && Intrinsics.areEqual(this.domain, otherBody.domain) && Intrinsics.areEqual(this.clientApplicationId, otherBody.clientApplicationId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Dereferences login, so login must be non-null. The running value starts at
        // login.hashCode() times 31 and then takes in domain through HashCombiner with multiplier
        // 31.
        int result = HashCombiner.combine(this.login.hashCode() * 31, this.domain, 31);
        String clientApplicationId = this.clientApplicationId;
        // A null clientApplicationId adds 0, so in that case the hash depends only on login and
        // domain.
        return result + (clientApplicationId == null ? 0 : clientApplicationId.hashCode());
    }

    @Override
    public final String toString() {
        // The builder already holds login and domain; ArgumentAppender receives it together with
        // the client id and the closing parenthesis.
        return ArgumentAppender.append(new StringBuilder("RetrievePowBody(login=").append(this.login).append(", domain=").append(this.domain)
                .append(", clientApplicationId="), this.clientApplicationId, ")");
    }
}
