/*
 * Immutable value describing storage use. It holds two required figures, free and total, and five
 * optional figures: code, cache, translation dictionaries, application and other. It also holds a
 * map from string keys to per-mailbox breakdowns in the nested Mailbox type. Both classes name the
 * JSON key on every constructor and copy parameter, mapping snake_case keys such as
 * translation_dictionaries and attachments_regular to camelCase fields. equals, hashCode and
 * toString are written out field by field, so two instances with the same figures compare equal
 * and hash alike.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.ToStringHelper;

import format.BoxedToStringHelper;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ApplicationStorageUsageArgs {
    /**
     * The boxed Long fields are optional and may be null. Only free and total are primitive, so
     * those two always hold a number.
     */
    public final Long application;
    public final Long cache;
    public final Long code;
    public final long free;
    /**
     * Keys are the member names of the JSON object under mailboxes. This field is null when that
     * key is absent or null.
     */
    public final Map<String, Mailbox> mailboxMap;
    public final Long other;
    public final long total;
    public final Long translationDictionaries;

    /**
     * Per-mailbox breakdown in which all eight figures are primitive longs, so none of them can be
     * null.
     */
    @JsonClass(generateAdapter = true)
    public static final class Mailbox {
        public final long attachmentsInline;
        public final long attachmentsPreview;
        public final long attachmentsRegular;
        public final long avatars;
        public final long dynamic;
        public final long other;
        /**
         * The JSON key is static, a Java keyword that cannot name a field, hence staticSize.
         * toString still labels it static=.
         */
        public final long staticSize;
        public final long total;

        /**
         * The parameter order total, dynamic, static, regular, inline, preview, avatars, other is
         * also the order that equals, hashCode and toString follow.
         */
        public Mailbox(@Json(name = "total") long total, @Json(name = "dynamic") long dynamic, @Json(name = "static") long staticSize, @Json(name = "attachments_regular") long attachmentsRegular, @Json(name = "attachments_inline") long attachmentsInline, @Json(name = "attachments_preview") long attachmentsPreview, @Json(name = "avatars") long avatars, @Json(name = "other") long other) {
            this.total = total;
            this.dynamic = dynamic;
            this.staticSize = staticSize;
            this.attachmentsRegular = attachmentsRegular;
            this.attachmentsInline = attachmentsInline;
            this.attachmentsPreview = attachmentsPreview;
            this.avatars = avatars;
            this.other = other;
        }

        /**
         * There are no default arguments, so changing one figure means passing the other seven
         * unchanged.
         */
        public final Mailbox copy(@Json(name = "total") long total, @Json(name = "dynamic") long dynamic, @Json(name = "static") long staticSize, @Json(name = "attachments_regular") long attachmentsRegular, @Json(name = "attachments_inline") long attachmentsInline, @Json(name = "attachments_preview") long attachmentsPreview, @Json(name = "avatars") long avatars, @Json(name = "other") long other) {
            return new Mailbox(total, dynamic, staticSize, attachmentsRegular, attachmentsInline, attachmentsPreview, avatars, other);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Mailbox)) {
                return false;
            }
            Mailbox mailbox = (Mailbox) obj;
            // All eight primitives are compared with ==, so a difference in any single figure
            // makes two mailboxes unequal.
            return this.total == mailbox.total && this.dynamic == mailbox.dynamic && this.staticSize == mailbox.staticSize && this.attachmentsRegular == mailbox.attachmentsRegular && this.attachmentsInline == mailbox.attachmentsInline && this.attachmentsPreview == mailbox.attachmentsPreview && this.avatars == mailbox.avatars && this.other == mailbox.other;
        }

        @Override
        public final int hashCode() {
            long total = this.total;
            long dynamic = this.dynamic;
            long staticSize = this.staticSize;
            long attachmentsRegular = this.attachmentsRegular;
            long attachmentsInline = this.attachmentsInline;
            long attachmentsPreview = this.attachmentsPreview;
            long avatars = this.avatars;
            long other = this.other;
            // Each long is folded to an int by XORing its high and low 32 bits, the same formula
            // Long.hashCode uses. The results are then combined as h*31+next in field order. For
            // example, 5 folds to 5, 2^32 folds to 1, and -1 folds to 0. With other=3 and every
            // other figure 0, the result is 3.
            return (((((((((((((((int) (total ^ (total >>> 32))) * 31) + ((int) (dynamic ^ (dynamic >>> 32)))) * 31) + ((int) (staticSize ^ (staticSize >>> 32)))) * 31) + ((int) (attachmentsRegular ^ (attachmentsRegular >>> 32)))) * 31) + ((int) (attachmentsInline ^ (attachmentsInline >>> 32)))) * 31) + ((int) (attachmentsPreview ^ (attachmentsPreview >>> 32)))) * 31) + ((int) (avatars ^ (avatars >>> 32)))) * 31) + ((int) (other ^ (other >>> 32)));
        }

        @Override
        public final String toString() {
            // Labels use the field names, except static=, which follows the JSON key rather than
            // staticSize.
            StringBuilder sb = new StringBuilder("Mailbox(total=");
            sb.append(this.total);
            sb.append(", dynamic=");
            sb.append(this.dynamic);
            sb.append(", static=");
            sb.append(this.staticSize);
            sb.append(", attachmentsRegular=");
            sb.append(this.attachmentsRegular);
            sb.append(", attachmentsInline=");
            sb.append(this.attachmentsInline);
            sb.append(", attachmentsPreview=");
            sb.append(this.attachmentsPreview);
            sb.append(", avatars=");
            sb.append(this.avatars);
            sb.append(", other=");
            // The last figure and the closing parenthesis go to a helper instead of two more
            // appends.
            return ToStringHelper.finish(sb, this.other, ")");
        }
    }

    /**
     * free and total are primitive and must be supplied. The five optional figures and the map
     * accept null.
     */
    public ApplicationStorageUsageArgs(@Json(name = "free") long free, @Json(name = "total") long total, @Json(name = "code") Long code, @Json(name = "cache") Long cache, @Json(name = "translation_dictionaries") Long translationDictionaries, @Json(name = "application") Long application, @Json(name = "mailboxes") Map<String, Mailbox> mailboxMap, @Json(name = "other") Long other) {
        this.free = free;
        this.total = total;
        this.code = code;
        this.cache = cache;
        this.translationDictionaries = translationDictionaries;
        this.application = application;
        this.mailboxMap = mailboxMap;
        this.other = other;
    }

    /**
     * Mirrors the constructor parameter for parameter. Every field is passed explicitly, including
     * ones that stay the same.
     */
    public final ApplicationStorageUsageArgs copy(@Json(name = "free") long free, @Json(name = "total") long total, @Json(name = "code") Long code, @Json(name = "cache") Long cache, @Json(name = "translation_dictionaries") Long translationDictionaries, @Json(name = "application") Long application, @Json(name = "mailboxes") Map<String, Mailbox> mailboxMap, @Json(name = "other") Long other) {
        return new ApplicationStorageUsageArgs(free, total, code, cache, translationDictionaries, application, mailboxMap, other);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApplicationStorageUsageArgs)) {
                return false;
            }
            ApplicationStorageUsageArgs applicationStorageUsageArgs = (ApplicationStorageUsageArgs) obj;
            // Primitives are compared with ==, and the rest through areEqual, where null equals
            // only null. mailboxMap is compared through Map.equals, so two distinct maps with
            // equal entries, each Mailbox equal by value, still match.
            return this.free == applicationStorageUsageArgs.free && this.total == applicationStorageUsageArgs.total && Intrinsics.areEqual(this.code, applicationStorageUsageArgs.code) && Intrinsics.areEqual(this.cache, applicationStorageUsageArgs.cache) && Intrinsics.areEqual(this.translationDictionaries, applicationStorageUsageArgs.translationDictionaries) && Intrinsics.areEqual(this.application, applicationStorageUsageArgs.application) && Intrinsics.areEqual(this.mailboxMap, applicationStorageUsageArgs.mailboxMap) && Intrinsics.areEqual(this.other, applicationStorageUsageArgs.other);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long free = this.free;
        long total = this.total;
        // free and total are folded to ints the same way as in Mailbox.hashCode and combined as
        // free*31+total. The sum is multiplied by 31, ready for the next field. For example,
        // free=1 and total=2 give (1*31+2)*31 = 1023.
        int result = ((((int) (free ^ (free >>> 32))) * 31) + ((int) (total ^ (total >>> 32)))) * 31;
        Long code = this.code;
        // Each nullable field adds 0 when it is null and is then multiplied by 31. The int product
        // wraps on overflow, as Java int arithmetic does.
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        Long cache = this.cache;
        result = (result + (cache == null ? 0 : cache.hashCode())) * 31;
        Long translationDictionaries = this.translationDictionaries;
        result = (result + (translationDictionaries == null ? 0 : translationDictionaries.hashCode())) * 31;
        Long application = this.application;
        result = (result + (application == null ? 0 : application.hashCode())) * 31;
        Map<String, Mailbox> mailboxMap = this.mailboxMap;
        result = (result + (mailboxMap == null ? 0 : mailboxMap.hashCode())) * 31;
        Long other = this.other;
        // The last field is added without a trailing *31, which closes the h*31+next pattern.
        return result + (other != null ? other.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels follow the Java names, so the map appears as mailboxMap= rather than under its
        // JSON key mailboxes. The map prints through its own toString.
        StringBuilder sb = new StringBuilder("ApplicationStorageUsageArgs(free=");
        sb.append(this.free);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", cache=");
        sb.append(this.cache);
        sb.append(", translationDictionaries=");
        sb.append(this.translationDictionaries);
        sb.append(", application=");
        sb.append(this.application);
        sb.append(", mailboxMap=");
        sb.append(this.mailboxMap);
        sb.append(", other=");
        // other is handed to a helper together with the closing parenthesis, instead of being
        // appended here.
        return BoxedToStringHelper.finish(sb, this.other, ")");
    }
}
