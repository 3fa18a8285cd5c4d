/*
 * Builds the style change for the body element that puts translateY into its transform. If the
 * element has no style attribute, a new one is created holding only that transform. If it has one,
 * the declarations are parsed, any existing transform is split into name and argument pairs,
 * translateY is set, and the declarations are written back.
 */
package body.presentation;

import app.dom.HtmlElement;
import app.dom.HtmlElementModification;
import app.presentation.PresentationOptions;
import app.support.HtmlStyles;
import app.support.TransformFormatter;

import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Applied to the body element. It sets translateY to the content's offset in px, for example 320
 * gives "320.0px", the offset WebViewHost.setContentTranslationY sets once the body is rendered.
 */
public final class StyleTransformer implements Function1 {
    public final PresentationOptions options;

    public StyleTransformer(PresentationOptions presentationOptions) {
        this.options = presentationOptions;
    }

    // Sets translateY in the element's transform, keeping its other styles and transform functions
    @Override
    public final Object invoke(Object obj) {
        String attrValue = ((HtmlElement) obj).attributeMap.get("style");
        String str = this.options.contentTranslationY + "px";
        if (attrValue != null) {
            HashMap parsed = HtmlStyles.parseCookies(attrValue);
            LinkedHashMap styles = new LinkedHashMap<>(parsed);
            String str2 = (String) styles.get("transform");
            if (str2 != null) {
                Map linkedHashMap = new LinkedHashMap<>();
                StringBuilder sb = new StringBuilder();
                int length = str2.length();
                StringBuilder sb2 = null;
                // Characters collect in sb until '(' opens sb2. A ')' or a space outside
                // parentheses closes the current entry, and spaces inside parentheses stay in the
                // argument.
                for (int i = 0; i < length; i++) {
                    char cCharAt = str2.charAt(i);
                    if ((cCharAt == ' ' && sb2 == null) || cCharAt == ')') {
                        if (sb.length() > 0) {
                            // Example: rotate(10deg) scale(2) yields rotate=10deg and scale=2. A
                            // bare word followed by a space gets a null argument, and a name at
                            // the very end with no space or ')' after it is not stored.
                            linkedHashMap.put(sb.toString(), sb2 != null ? sb2.toString() : null);
                            sb = new StringBuilder();
                            sb2 = null;
                        }
                    } else if (cCharAt == '(') {
                        sb2 = new StringBuilder();
                    } else if (sb2 != null) {
                        sb2.append(cCharAt);
                    } else {
                        sb.append(cCharAt);
                    }
                }
                Map linkedHashMap2 = new LinkedHashMap<>(linkedHashMap);
                // put replaces an existing translateY value at its current position, otherwise it
                // appends translateY last. For example, rotate(10deg) translateY(5px) keeps that
                // order with the new offset.
                linkedHashMap2.put("translateY", str);
                styles.put("transform", TransformFormatter.format(linkedHashMap2));
            } else {
                // A style attribute without a transform gets one holding only translateY, and its
                // other declarations are kept.
                styles.put("transform", TransformFormatter.format(Collections.singletonMap("translateY", str)));
            }
            return new HtmlElementModification(null, Collections.singletonMap("style", HtmlStyles.toCookieHeader(styles)), 27);
        }
        return new HtmlElementModification(Collections.singletonMap("style",
                HtmlStyles.toCookieHeader(Collections.singletonMap("transform", TransformFormatter.format(Collections.singletonMap("translateY", str))))),
                null, 29);
    }
}
