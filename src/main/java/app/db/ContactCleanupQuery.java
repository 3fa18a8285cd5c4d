/*
 * Works as a one-argument function whose behaviour is picked by kind, and first and second mean
 * different things for each kind. Kind 0 receives a map of prepared statements keyed by their SQL
 * text and runs a per-email contact deletion against the database held in first. Any other kind
 * receives an HtmlElement. It uses the PresentationBuilder in first and the PresentationOptions in
 * second, and returns an HtmlElementModification that rewrites oversized widths to 100% with auto
 * height, or null when nothing needs changing.
 */
package app.db;

import app.dom.HtmlElement;
import app.dom.HtmlElementModification;
import app.support.HtmlStyles;
import body.presentation.PresentationBuilder;
import core.database.StatementCachingDatabase;
import java.util.HashMap;
import java.util.Map;
import app.presentation.PresentationOptions;

public final class ContactCleanupQuery implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContactCleanupQuery(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        // DeleteContactsByIdsQuery builds kind 0, with first as the database and second as that
        // query.
        switch (this.kind) {
            case 0:
                {
                    Map map = (Map) o;
                    // Both lookups use the exact SQL text that DeleteContactsByIdsQuery passed to
                    // writeAll. getValue throws if a key is missing, so the two strings must stay
                    // identical.
                    androidx.sqlite.db.SupportSQLiteStatement deleteContact = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                            "\n        DELETE FROM contact\n        WHERE data_id = ?;\n    ");
                    androidx.sqlite.db.SupportSQLiteStatement deleteContactData = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                            "\n        DELETE FROM contact_data\n        WHERE id = ?;\n    ");
                    // executeForResult prepares the email select and hands it to the transaction,
                    // which drives both delete statements from it.
                    DeleteContactsByEmailTransaction transaction = new DeleteContactsByEmailTransaction(
                            (DeleteContactsByIdsQuery) second, deleteContact, deleteContactData);
                    ((StatementCachingDatabase) first).executeForResult(
                            "\n        SELECT data_id FROM contact\n        WHERE email = ?;\n    ", transaction);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Limits width, max-width and style sizes that exceed the available width.
                    HtmlElement element = (HtmlElement) o;
                    String width = element.attributeMap.get("width");
                    Map<String, String> attributes = element.attributeMap;
                    String maxWidth = attributes.get("max-width");
                    String style = attributes.get("style");
                    HashMap replacedOrNull = null;
                    Object result = null;
                    HashMap styleMap;
                    // The style attribute only matters when it sets width or max-width. Otherwise
                    // styleMap is null and the style is left untouched.
                    if (style != null) {
                        styleMap = HtmlStyles.parseCookies(style);
                        if (!styleMap.containsKey("width") && !styleMap.containsKey("max-width")) {
                            styleMap = null;
                        }
                    } else {
                        styleMap = null;
                    }
                    // With no width, no max-width and no qualifying style there is nothing to
                    // check, and the method returns null.
                    if (width != null || maxWidth != null || styleMap != null) {
                        HashMap added = new HashMap<>();
                        HashMap replaced = new HashMap<>();
                        PresentationOptions limits = (PresentationOptions) second;
                        PresentationBuilder builder = (PresentationBuilder) first;
                        // A size is replaced only when it parses and is strictly greater than this
                        // limit. An equal size is kept, and so is one that parseDimension cannot
                        // read (null).
                        float limit = limits.maxWidth;
                        // resized ends as 1 when either the width or the max-width attribute was
                        // over the limit, and it decides whether height is forced to auto.
                        // Example: with a limit of 600 and width "800" parsed as 800, width
                        // becomes 100% and resized stays 1 whatever max-width holds.
                        int resized = 1;
                        String newStyleMaxWidth = "100%";
                        Float parsedWidth;
                        int widthResized;
                        if (width != null && (parsedWidth = PresentationBuilder.parseDimension(builder, width)) != null
                                && parsedWidth > limit) {
                            replaced.put("width", "100%");
                            widthResized = 1;
                        } else {
                            widthResized = 0;
                        }
                        Float parsedMaxWidth;
                        if (maxWidth != null
                                && (parsedMaxWidth = PresentationBuilder.parseDimension(builder, maxWidth)) != null
                                && parsedMaxWidth > limit) {
                            replaced.put("max-width", "100%");
                        } else {
                            resized = widthResized;
                        }
                        String autoHeight = "auto";
                        // An existing height attribute is replaced and a missing one is added, so
                        // the element ends up with height auto either way.
                        if (resized != 0) {
                            if (attributes.get("height") != null) {
                                replaced.put("height", "auto");
                            } else {
                                added.put("height", "auto");
                            }
                        }
                        if (styleMap != null) {
                            String styleWidth = (String) styleMap.get("width");
                            Float parsedStyleWidth;
                            String newStyleWidth;
                            if (styleWidth != null
                                    && (parsedStyleWidth = PresentationBuilder.parseDimension(builder, styleWidth)) != null
                                    && parsedStyleWidth > limit) {
                                newStyleWidth = "100%";
                            } else {
                                newStyleWidth = null;
                            }
                            String styleMaxWidth = (String) styleMap.get("max-width");
                            Float parsedStyleMaxWidth;
                            // newStyleMaxWidth starts as 100% and is cleared here unless the
                            // style's own max-width is over the limit.
                            if (styleMaxWidth == null
                                    || (parsedStyleMaxWidth = PresentationBuilder.parseDimension(builder, styleMaxWidth)) == null
                                    || !(parsedStyleMaxWidth > limit)) {
                                newStyleMaxWidth = null;
                            }
                            // If neither style size was over the limit, the style is not rewritten
                            // and no height is put into it.
                            if (newStyleWidth == null && newStyleMaxWidth == null) {
                                autoHeight = null;
                            }
                            if (newStyleWidth != null || newStyleMaxWidth != null) {
                                // The parsed style map is copied, so other style properties
                                // survive when the rewritten style is serialized back.
                                HashMap newStyle = new HashMap<>(styleMap);
                                if (newStyleWidth != null) {
                                    newStyle.put("width", newStyleWidth);
                                }
                                if (newStyleMaxWidth != null) {
                                    newStyle.put("max-width", newStyleMaxWidth);
                                }
                                if (autoHeight != null) {
                                    newStyle.put("height", autoHeight);
                                }
                                replaced.put("style", HtmlStyles.toCookieHeader(newStyle));
                            }
                        }
                        // Empty maps are passed on as null, so a modification carries only the
                        // parts that actually change.
                        if (!added.isEmpty() || !replaced.isEmpty()) {
                            if (added.isEmpty()) {
                                added = null;
                            }
                            if (!replaced.isEmpty()) {
                                replacedOrNull = replaced;
                                result = replacedOrNull;
                            }
                            result = new HtmlElementModification(added, replacedOrNull, 25);
                        }
                    }
                    // Null means the element is left as it is.
                    return result;
                }
        }
    }
}
