/*
 * Immutable value holding push configurations under string keys, each pairing a token with push
 * settings, and marked so Moshi generates its JSON adapter. Equality and hashing go by value. The
 * outer class compares its whole map. Configuration compares token first, then pushData. So two
 * instances built from the same JSON compare equal.
 */
package net.calrarex.mail.data.model;

import com.squareup.moshi.JsonClass;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AccountPushData {
    /**
     * The generated adapter throws before construction if this map is missing or null. hashCode
     * calls the map's hashCode directly.
     */
    public final Map<String, Configuration> pushConfigMap;

    public AccountPushData(Map<String, Configuration> map) {
        this.pushConfigMap = map;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountPushData)) {
            return false;
        }
        return Intrinsics.areEqual(this.pushConfigMap, ((AccountPushData) obj).pushConfigMap);
    }

    public int hashCode() {
        return this.pushConfigMap.hashCode();
    }

    public String toString() {
        return "AccountPushData(pushConfigMap=" + this.pushConfigMap + ')';
    }

    @JsonClass(generateAdapter = true)
    public static final class Configuration {
        /**
         * Both fields may be null, and Intrinsics.areEqual treats two nulls as equal.
         */
        public final String token;
        public final PushSettingsData pushData;

        public Configuration(String str, PushSettingsData pushSettingsData) {
            this.token = str;
            this.pushData = pushSettingsData;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Configuration)) {
                return false;
            }
            Configuration configuration = (Configuration) obj;
            if (!Intrinsics.areEqual(this.token, configuration.token)) {
                return false;
            }
            return Intrinsics.areEqual(this.pushData, configuration.pushData);
        }

        /**
         * A null field counts as 0. The token's hash is multiplied by 31 and pushData's hash is
         * added. For example, a token hash of 5 with a null pushData gives 5*31 + 0 = 155.
         */
        public int hashCode() {
            String str = this.token;
            int i = 0;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            PushSettingsData pushSettingsData = this.pushData;
            if (pushSettingsData != null) {
                i = pushSettingsData.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "Configuration(token=" + this.token + ", pushData=" + this.pushData + ')';
        }
    }
}
