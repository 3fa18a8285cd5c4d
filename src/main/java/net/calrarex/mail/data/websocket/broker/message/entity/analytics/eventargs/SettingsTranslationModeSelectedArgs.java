/*
 * Immutable value for an analytics event that records the translation mode picked in settings: a
 * source language, an integer mode and a target language, under the JSON keys "source", "mode" and
 * "target". The target may be null and is handled null-aware in hashCode and equals. The source is
 * hashed directly, so the class expects it to be non-null, which its JSON adapter enforces on
 * read.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import builders.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SettingsTranslationModeSelectedArgs {
    public final String sourceLanguage;
    public final int mode;
    public final String targetLanguage;

    public SettingsTranslationModeSelectedArgs(@Json(name = "source") String sourceLanguage, @Json(name = "mode") int mode, @Json(name = "target") String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.mode = mode;
        this.targetLanguage = targetLanguage;
    }

    public final SettingsTranslationModeSelectedArgs copy(@Json(name = "source") String sourceLanguage, @Json(name = "mode") int mode, @Json(name = "target") String targetLanguage) {
        return new SettingsTranslationModeSelectedArgs(sourceLanguage, mode, targetLanguage);
    }

    @Override
    public final String toString() {
        return ArgumentAppender.finish(new StringBuilder("SettingsTranslationModeSelectedArgs(sourceLanguage=").append(this.sourceLanguage)
                .append(", mode=").append(this.mode).append(", targetLanguage="), this.targetLanguage, ")");
    }

    @Override
    public final int hashCode() {
        int result = this.sourceLanguage.hashCode();
        // Uses the usual multiply-by-31 fold over the fields. For example, a source hash of 5,
        // mode 2 and a null target give (5*31+2)*31+0 = 4867.
        result = result * 31 + Integer.hashCode(this.mode);
        result = result * 31 + (this.targetLanguage == null ? 0 : this.targetLanguage.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SettingsTranslationModeSelectedArgs) {
                SettingsTranslationModeSelectedArgs args = (SettingsTranslationModeSelectedArgs)other;
                // All three fields must match, and the strings compare by content rather than
                // identity.
                if (Intrinsics.areEqual(this.sourceLanguage, args.sourceLanguage) && this.mode == args.mode && Intrinsics.areEqual(this.targetLanguage, args.targetLanguage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
