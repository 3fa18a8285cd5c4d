/*
 * Immutable value holding the integer theme chosen in settings for an analytics event, read from
 * and written to the JSON key "theme"; equality, the hash and the text form use only that field.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import text.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SettingsThemeSelectedArgs {
    public final int theme;

    public SettingsThemeSelectedArgs(@Json(name = "theme") int theme) {
        this.theme = theme;
    }

    /**
     * Builds a fresh instance with the given theme and leaves this one unchanged, because its
     * field is final.
     */
    public final SettingsThemeSelectedArgs copy(@Json(name = "theme") int theme) {
        return new SettingsThemeSelectedArgs(theme);
    }

    @Override
    public final String toString() {
        return IntAppender.finish(new StringBuilder("SettingsThemeSelectedArgs(theme="), this.theme, ")");
    }

    @Override
    public final int hashCode() {
        // Equal themes give equal hashes, which keeps hashCode consistent with equals.
        return Integer.hashCode(this.theme);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SettingsThemeSelectedArgs) {
                SettingsThemeSelectedArgs args = (SettingsThemeSelectedArgs)other;
                if (this.theme == args.theme) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
