/*
 * Models a JSON response carrying a revision number and a list of identities, each identity a
 * nested Entity with name, email, initials and three flags. Both types have @JsonClass so Moshi
 * uses generated adapters for them. Both define equals and hashCode over all of their fields, and
 * copy builds a fresh instance from the given values.
 */
package net.calrarex.mail.data.rest.mail.entity.identity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;
import helpers.ListStringHelper;

import app.shared.contract.ResponseEntity;

import java.util.List;

import strings.StringJoiner;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class IdentityGetEntity implements ResponseEntity {
    /**
     * A primitive long, so the adapter must reject a missing or null revision before it builds the
     * object.
     */
    public final long revision;
    /**
     * Compared with equals, so two entities match only if their lists hold equal elements in the
     * same order.
     */
    public final List<Entity> identityList;

    @Override
    public final int hashCode() {
        long value = this.revision;
        // Folds the long into an int the way Long.hashCode does, multiplies it by 31 and adds the
        // list's hash. Example: revision 5 folds to 5, giving 155 plus identityList.hashCode().
        return this.identityList.hashCode() + (((int) (value ^ (value >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IdentityGetEntity(revision=");
        sb.append(this.revision);
        sb.append(", identityList=");
        return ListStringHelper.finish(")", sb, this.identityList);
    }

    public IdentityGetEntity(@Json(name = "revision") long revision, @Json(name = "identities") List<Entity> list) {
        this.revision = revision;
        this.identityList = list;
    }

    public final IdentityGetEntity copy(@Json(name = "revision") long revision, @Json(name = "identities") List<Entity> list) {
        return new IdentityGetEntity(revision, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityGetEntity)) {
            return false;
        }
        IdentityGetEntity identityGetEntity = (IdentityGetEntity) obj;
        if (this.revision != identityGetEntity.revision) {
            return false;
        }
        return Intrinsics.areEqual(this.identityList, identityGetEntity.identityList);
    }

    /**
     * One identity entry. All six values are required by its adapter, and the strings are assumed
     * non-null by hashCode.
     */
    @JsonClass(generateAdapter = true)
    public static final class Entity {

        public final String name;
        public final String email;
        public final String initials;
        public final boolean isConfirmed;
        public final boolean isDefault;
        public final boolean isSystem;

        public Entity(@Json(name = "name") String name, @Json(name = "email") String email,
                      @Json(name = "initials") String initials, @Json(name = "is_confirmed") boolean isConfirmed,
                      @Json(name = "is_default") boolean isDefault, @Json(name = "is_system") boolean isSystem) {
            this.name = name;
            this.email = email;
            this.initials = initials;
            this.isConfirmed = isConfirmed;
            this.isDefault = isDefault;
            this.isSystem = isSystem;
        }

        @Override
        public final int hashCode() {
            // Starts from name's hash times 31, then folds in email and initials through
            // HashCombiner with multiplier 31.
            int hash = HashCombiner.combine(HashCombiner.combine(this.name.hashCode() * 31, this.email, 31), this.initials, 31);
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
            // contributes the same way a boxed Boolean would.
            int confirmedHash = this.isConfirmed ? 1231 : 1237;
            int defaultHash = this.isDefault ? 1231 : 1237;
            // Mixes the three flags in order, isConfirmed then isDefault then isSystem,
            // multiplying by 31 between steps so swapping two flags changes the result.
            return ((defaultHash + ((confirmedHash + hash) * 31)) * 31) + (this.isSystem ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Entity(name=");
            sb.append(this.name);
            sb.append(", email=");
            sb.append(this.email);
            sb.append(", initials=");
            sb.append(this.initials);
            sb.append(", isConfirmed=");
            sb.append(this.isConfirmed);
            sb.append(", isDefault=");
            sb.append(this.isDefault);
            sb.append(", isSystem=");
            return StringJoiner.finish(")", sb, this.isSystem);
        }

        public final Entity copy(@Json(name = "name") String name, @Json(name = "email") String email,
                                 @Json(name = "initials") String initials, @Json(name = "is_confirmed") boolean isConfirmed,
                                 @Json(name = "is_default") boolean isDefault, @Json(name = "is_system") boolean isSystem) {
            return new Entity(name, email, initials, isConfirmed, isDefault, isSystem);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Entity)) {
                return false;
            }
            Entity entity = (Entity) obj;
            if (!Intrinsics.areEqual(this.name, entity.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, entity.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.initials, entity.initials)) {
                return false;
            }
            if (this.isConfirmed != entity.isConfirmed) {
                return false;
            }
            if (this.isDefault != entity.isDefault) {
                return false;
            }
            // Fields are compared in declaration order and the method returns at the first
            // mismatch.
            return this.isSystem == entity.isSystem;
        }
    }

}
