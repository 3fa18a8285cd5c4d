/*
 * Models a request body that carries a device description and an application description,
 * serialized under "device" and "app". The outer class and both nested classes follow the same
 * pattern. Each has final public fields set by the constructor, a copy method that builds a new
 * instance from all supplied values, and equals, hashCode and toString over every field. The JSON
 * adapters decide which fields may be null. The hashCode methods here assume the required fields
 * are non-null and treat only the four optional device fields as nullable.
 */
package net.calrarex.mail.data.rest.cai.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;
import helpers.ListStringHelper;

import text.ArgumentAppender;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CaiAddBody {
    public final DeviceProperties device;
    public final ApplicationProperties app;

    public CaiAddBody(
            @Json(name = "device") DeviceProperties deviceProperties,
            @Json(name = "app") ApplicationProperties applicationProperties
    ) {
        this.device = deviceProperties;
        this.app = applicationProperties;
    }

    public CaiAddBody copy(
            @Json(name = "device") DeviceProperties deviceProperties,
            @Json(name = "app") ApplicationProperties applicationProperties
    ) {
        return new CaiAddBody(deviceProperties, applicationProperties);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CaiAddBody)) return false;

        CaiAddBody entity = (CaiAddBody) other;
        return Intrinsics.areEqual(this.device, entity.device) &&
                Intrinsics.areEqual(this.app, entity.app);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination. It calls hashCode directly, so device and app
        // must be non-null.
        int result = this.device.hashCode();
        result = result * 31 + this.app.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The labels use the constructor parameter names, not the field names or the JSON names.
        return "CaiAddBody(deviceProperties=" + this.device +
                ", applicationProperties=" + this.app + ")";
    }

    @JsonClass(generateAdapter = true)
    public static final class ApplicationProperties {
        public final String id;
        public final String version;

        public ApplicationProperties(
                @Json(name = "id") String id,
                @Json(name = "version") String version
        ) {
            this.id = id;
            this.version = version;
        }

        public ApplicationProperties copy(
                @Json(name = "id") String id,
                @Json(name = "version") String version
        ) {
            return new ApplicationProperties(id, version);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ApplicationProperties)) return false;

            ApplicationProperties entity = (ApplicationProperties) other;
            return Intrinsics.areEqual(this.id, entity.id) &&
                    Intrinsics.areEqual(this.version, entity.version);
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier scheme as the outer class, so both strings must be
            // non-null.
            int result = this.id.hashCode();
            result = result * 31 + this.version.hashCode();
            return result;
        }

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder("ApplicationProperties(id=" + this.id + ", version=");
            return ArgumentAppender.appendArgument(builder, this.version, ")");
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class DeviceProperties {
        public final String brand;
        public final String model;
        public final String type;
        public final String osName;
        public final String osVersion;
        public final String nativeId;
        public final String customName;
        /**
         * This is a boxed Long so that an absent or null "storage_capacity" can be kept as null.
         */
        public final Long storageCapacity;
        public final List<String> carriers;

        public DeviceProperties(
                @Json(name = "brand") String brand,
                @Json(name = "model") String model,
                @Json(name = "type") String type,
                @Json(name = "os_name") String osName,
                @Json(name = "os_version") String osVersion,
                @Json(name = "native_id") String nativeId,
                @Json(name = "custom_name") String customName,
                @Json(name = "storage_capacity") Long storageCapacity,
                @Json(name = "carriers") List<String> carriers
        ) {
            this.brand = brand;
            this.model = model;
            this.type = type;
            this.osName = osName;
            this.osVersion = osVersion;
            this.nativeId = nativeId;
            this.customName = customName;
            this.storageCapacity = storageCapacity;
            // The list is stored by reference, so later changes to the caller's list show through
            // this object.
            this.carriers = carriers;
        }

        public DeviceProperties copy(
                @Json(name = "brand") String brand,
                @Json(name = "model") String model,
                @Json(name = "type") String type,
                @Json(name = "os_name") String osName,
                @Json(name = "os_version") String osVersion,
                @Json(name = "native_id") String nativeId,
                @Json(name = "custom_name") String customName,
                @Json(name = "storage_capacity") Long storageCapacity,
                @Json(name = "carriers") List<String> carriers
        ) {
            // Every field must be passed because there are no defaults, so changing one value
            // means repeating all the others.
            return new DeviceProperties(brand, model, type, osName, osVersion, nativeId, customName, storageCapacity, carriers);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DeviceProperties)) return false;

            DeviceProperties entity = (DeviceProperties) other;
            // Intrinsics.areEqual treats two nulls as equal, so optional fields compare correctly
            // when both sides lack them. carriers is compared by list equality.
            return Intrinsics.areEqual(this.brand, entity.brand) &&
                    Intrinsics.areEqual(this.model, entity.model) &&
                    Intrinsics.areEqual(this.type, entity.type) &&
                    Intrinsics.areEqual(this.osName, entity.osName) &&
                    Intrinsics.areEqual(this.osVersion, entity.osVersion) &&
                    Intrinsics.areEqual(this.nativeId, entity.nativeId) &&
                    Intrinsics.areEqual(this.customName, entity.customName) &&
                    Intrinsics.areEqual(this.storageCapacity, entity.storageCapacity) &&
                    Intrinsics.areEqual(this.carriers, entity.carriers);
        }

        @Override
        public int hashCode() {
            // The required fields are folded through HashCombiner, starting from brand's hash
            // times 31. brand must be non-null because its hashCode is called directly.
            int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                    this.brand.hashCode() * 31, this.model, 31), this.type, 31), this.osName, 31), this.osVersion, 31);
            // Each optional field adds 0 when null, and the running value is then multiplied by
            // 31. With all four null, a combined value r ends as r * 31 * 31 * 31 = r * 29791, and
            // int overflow wraps silently.
            result = (result + (this.nativeId == null ? 0 : this.nativeId.hashCode())) * 31;
            result = (result + (this.customName == null ? 0 : this.customName.hashCode())) * 31;
            result = (result + (this.storageCapacity == null ? 0 : this.storageCapacity.hashCode())) * 31;
            return result + (this.carriers == null ? 0 : this.carriers.hashCode());
        }

        @Override
        public String toString() {
            // The last label reads carrierList, although the field is carriers.
            final StringBuilder builder = new StringBuilder("DeviceProperties(brand=" + this.brand + ", model=" + this.model +
                    ", type=" + this.type + ", osName=" + this.osName + ", osVersion=" + this.osVersion +
                    ", nativeId=" + this.nativeId + ", customName=" + this.customName +
                    ", storageCapacity=" + this.storageCapacity + ", carrierList=");
            return ListStringHelper.appendList(")", builder, this.carriers);
        }
    }
}
