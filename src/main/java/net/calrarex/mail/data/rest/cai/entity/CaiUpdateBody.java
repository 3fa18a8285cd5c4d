/*
 * Holds the request body sent as JSON with keys "id", "device" and "app", which nest a device
 * object and an app object. The @Json annotations on the constructor parameters map the JSON names
 * to fields, and @JsonClass asks Moshi's code generator for the adapters that read and write these
 * shapes. Each class keeps its values in final fields. Each class gets value-style equals,
 * hashCode, toString and copy, so two bodies with the same contents compare equal.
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
public final class CaiUpdateBody {

    /**
     * Required by the JSON adapter, so a parsed body never holds null here.
     */
    public final String id;

    public final DeviceProperties deviceProperties;

    public final ApplicationProperties applicationProperties;

    public CaiUpdateBody(@Json(name = "id") String id,
                         @Json(name = "device") DeviceProperties deviceProperties,
                         @Json(name = "app") ApplicationProperties applicationProperties) {
        this.id = id;
        this.deviceProperties = deviceProperties;
        this.applicationProperties = applicationProperties;}

    @Override
    public int hashCode() {
        // hashCode dereferences all three fields, so it needs them non-null; parsed bodies satisfy
        // this because the adapter rejects missing or null values.
        int result = 0;
        result = 31 * result + this.id.hashCode();
        result = 31 * result + this.deviceProperties.hashCode();
        // Hashing version directly gives the same number as applicationProperties.hashCode(),
        // because that method computes 31 * 0 + version.hashCode(), which is just
        // version.hashCode(). So hashCode stays consistent with equals, which compares whole
        // ApplicationProperties objects.
        result = 31 * result + this.applicationProperties.version.hashCode();
        return result;
    }

    /**
     * Every argument must be supplied; nothing defaults to the current field values.
     */
    public CaiUpdateBody copy(@Json(name = "id") String id,
                              @Json(name = "device") DeviceProperties deviceProperties,
                              @Json(name = "app") ApplicationProperties applicationProperties) {
        return new CaiUpdateBody(id, deviceProperties, applicationProperties);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CaiUpdateBody)) {
            return false;
        }
        CaiUpdateBody that = (CaiUpdateBody) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so this
        // comparison is null-safe, unlike hashCode.
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceProperties, that.deviceProperties)) {
            return false;
        }
        if (!Intrinsics.areEqual(applicationProperties, that.applicationProperties)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "CaiUpdateBody(id=" + id + ", deviceProperties=" + deviceProperties + ", applicationProperties=" + applicationProperties + ")";
    }

    @JsonClass(generateAdapter = true)
    public static final class ApplicationProperties {

        public final String version;

        public ApplicationProperties(@Json(name = "version") String version) {
            this.version = version;
        }

        @Override
        public String toString() {
            // Builds "ApplicationProperties(version=<version>)" by appending the version and a
            // closing parenthesis to the prefix.
            return ArgumentAppender.append(new StringBuilder("ApplicationProperties(version="), version, ")");
        }

        public ApplicationProperties copy(@Json(name = "version") String version) {
            return new ApplicationProperties(version);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ApplicationProperties)) {
                return false;
            }
            ApplicationProperties that = (ApplicationProperties) o;
            if (!Intrinsics.areEqual(version, that.version)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // The result is just version.hashCode(), because the running value starts at 0;
            // CaiUpdateBody.hashCode relies on that equality.
            result = 31 * result + this.version.hashCode();
            return result;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class DeviceProperties {

        public final String customName;

        public final String osVersion;

        public final List<String> carrierList;

        public final String nativeId;

        /**
         * The parameter order (customName, osVersion, nativeId, carrierList) differs from the
         * field order above, so positional callers must pass nativeId third and the list last.
         */
        public DeviceProperties(@Json(name = "custom_name") String customName,
                                @Json(name = "os_version") String osVersion,
                                @Json(name = "native_id") String nativeId,
                                @Json(name = "carriers") List<String> carrierList) {
            this.customName = customName;
            this.osVersion = osVersion;
            this.nativeId = nativeId;
            this.carrierList = carrierList;
        }

        @Override
        public int hashCode() {
            // Fields are folded in the order customName, osVersion, nativeId, carrierList, and
            // each nullable field counts as 0 when null.
            int result = HashCombiner.combine((this.customName == null ? 0 : this.customName.hashCode()) * 31, this.osVersion, 31);
            result = (result + (this.nativeId == null ? 0 : this.nativeId.hashCode())) * 31;
            return result + (this.carrierList == null ? 0 : this.carrierList.hashCode());
        }

        @Override
        public String toString() {
            // Builds the text up to "carrierList=" here and lets the helper append the list and
            // the closing ")".
            return ListStringHelper.appendWithSuffix(")",
                    new StringBuilder("DeviceProperties(customName=").append(customName)
                    .append(", osVersion=").append(osVersion)
                    .append(", nativeId=").append(nativeId)
                    .append(", carrierList="), carrierList);
        }

        /**
         * Same parameter order as the constructor, with nativeId before carrierList.
         */
        public DeviceProperties copy(@Json(name = "custom_name") String customName,
                                     @Json(name = "os_version") String osVersion,
                                     @Json(name = "native_id") String nativeId,
                                     @Json(name = "carriers") List<String> carrierList) {
            return new DeviceProperties(customName, osVersion, nativeId, carrierList);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeviceProperties)) {
                return false;
            }
            DeviceProperties that = (DeviceProperties) o;
            if (!Intrinsics.areEqual(customName, that.customName)) {
                return false;
            }
            if (!Intrinsics.areEqual(osVersion, that.osVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(nativeId, that.nativeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(carrierList, that.carrierList)) {
                return false;
            }
            return true;
        }
    }
}
