/*
 * Maps a text template to a string resource id with stringId and lets Context.getString fill that
 * resource's placeholders from the arguments.
 */
package app.format;

import android.content.Context;

import net.calrarex.mail.R;

/**
 * Renders each text template from the app's string resources, in the language the app is set to.
 * The arguments fill the template's placeholders in order.
 */
public final class ResourceTextFormatter implements TextFormatter {
    public final Context context;

    public ResourceTextFormatter(Context context) {
        this.context = context;
    }

    @Override
    public final String format(FormatSpec spec, Object... args) {
        // A spec that stringId rejects throws IllegalArgumentException before any resource lookup.
        return this.context.getString(stringId(spec), args);
    }

    /**
     * Each FormatKey constant has its own resource, and apart from those only
     * TextFormatType.SIGNATURE_DEFAULT is accepted. A null spec, any other FormatSpec, or a
     * FormatKey constant without a case reaches the throw; null, for example, gives "No text for
     * null".
     */
    public static int stringId(FormatSpec spec) {
        if (spec instanceof FormatKey) {
            switch ((FormatKey) spec) {
                case BODYBUILDER_FW_DATE:
                    return R.string.bodybuilder_fw_date;
                case BODYBUILDER_FW_FROM:
                    return R.string.bodybuilder_fw_from;
                case BODYBUILDER_FW_HEADER:
                    return R.string.bodybuilder_fw_header;
                case BODYBUILDER_FW_SUBJECT:
                    return R.string.bodybuilder_fw_subject;
                case BODYBUILDER_FW_TO:
                    return R.string.bodybuilder_fw_to;
                case BODYBUILDER_RE_FROM:
                    return R.string.bodybuilder_re_from;
                case CONTACT_DEVELOPERS_MESSAGE_BODY:
                    return R.string.contact_developers_message_body;
            }
        }
        if (spec == app.strings.TextFormatType.SIGNATURE_DEFAULT) {
            return R.string.signature_default;
        }
        throw new IllegalArgumentException("No text for " + spec);
    }
}
