/*
 * Holds the reply to a request that turns forwarding on, carrying the single flag read from
 * "requires_confirmation". Equality, hashing and copy all depend on that flag alone.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.StringJoiner;

@JsonClass(generateAdapter = true)
public final class ForwardingSetActiveEntity {

    public final boolean requiresConfirmation;

    public ForwardingSetActiveEntity(@Json(name = "requires_confirmation") boolean requiresConfirmation) {
        this.requiresConfirmation = requiresConfirmation;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns, so true and false hash the same
        // as a boxed Boolean would.
        return this.requiresConfirmation ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return StringJoiner.finish(")", new StringBuilder("ForwardingSetActiveEntity(requiresConfirmation="), this.requiresConfirmation);
    }

    /**
     * The new flag comes only from the argument, so the result never carries over the receiver's
     * value.
     */
    public final ForwardingSetActiveEntity copy(@Json(name = "requires_confirmation") boolean requiresConfirmation) {
        return new ForwardingSetActiveEntity(requiresConfirmation);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForwardingSetActiveEntity)) {
            return false;
        }
        ForwardingSetActiveEntity forwardingSetActiveEntity = (ForwardingSetActiveEntity) o;
        return this.requiresConfirmation == forwardingSetActiveEntity.requiresConfirmation;
    }
}
