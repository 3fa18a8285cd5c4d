package app.strings;

import app.format.FormatSpec;

/**
 * Text templates of the settings screens: the signature that an account gets when it has none of
 * its own.
 */
public enum TextFormatType implements FormatSpec {
    SIGNATURE_DEFAULT
}
