/*
 * Exposes English as a single shared Language constant.
 */
package app.data.revision;

import translation.model.Language;

public final class DefaultLanguage {
    public static final Language LANGUAGE = Language.ENGLISH;
}
