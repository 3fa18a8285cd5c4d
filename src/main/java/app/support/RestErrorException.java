/*
 * Checked exception that wraps an ErrorEntity. Two instances are equal when their entities are
 * equal by Intrinsics.areEqual.
 */
package app.support;

import net.calrarex.mail.core.rest.entity.ErrorEntity;

public final class RestErrorException extends Exception {
    public final ErrorEntity errorEntity;

    public RestErrorException(ErrorEntity errorEntity) {
        this.errorEntity = errorEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestErrorException)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorEntity, ((RestErrorException) obj).errorEntity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only errorEntity.errorType, so entities that compare equal must share the same
        // errorType for the equals/hashCode contract to hold. Both errorEntity and errorType must
        // be non-null here.
        return this.errorEntity.errorType.hashCode();
    }

    @Override
    public final String toString() {
        return "RestErrorException(errorEntity=" + this.errorEntity + ")";
    }
}
