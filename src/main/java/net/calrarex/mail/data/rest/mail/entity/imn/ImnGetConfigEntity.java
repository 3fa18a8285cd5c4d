/*
 * Response value that pairs a required revision number with the ImnGetConfig settings tree. Moshi
 * builds it through ImnGetConfigEntityJsonAdapter, and it is exposed as a ResponseEntity.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.shared.contract.ResponseEntity;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ImnGetConfigEntity implements ResponseEntity {
    public final ImnGetConfig config;
    public final long revision;

    public ImnGetConfigEntity(@Json(name = "revision") long revision, @Json(name = "config") ImnGetConfig config) {
        this.revision = revision;
        this.config = config;
    }

    public final ImnGetConfigEntity copy(@Json(name = "revision") long revision, @Json(name = "config") ImnGetConfig config) {
        return new ImnGetConfigEntity(revision, config);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImnGetConfigEntity)) {
            return false;
        }
        ImnGetConfigEntity imnGetConfigEntity = (ImnGetConfigEntity) obj;
        if (this.revision != imnGetConfigEntity.revision || !Intrinsics.areEqual(this.config, imnGetConfigEntity.config)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit revision into an int by XORing its high and low halves, the value
        // Long.hashCode gives, times 31, plus config's hash. For example, revision 5 gives 155
        // plus the config hash. A null config throws.
        return (((int) (this.revision ^ (this.revision >>> 32))) * 31) + this.config.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImnGetConfigEntity(revision=").append(this.revision).append(", config=").append(this.config).append(")");
        return sb.toString();
    }
}
