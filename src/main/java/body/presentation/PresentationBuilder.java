/*
 * Holds a processed document and its helpers, and later builds the presentation from them. build
 * moves BodyPresentationCoroutine onto executor.background, and that coroutine reads the other
 * fields. parseSize converts CSS size strings to pixel floats.
 */
package body.presentation;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;
import app.concurrent.DispatcherSet;
import app.dom.HtmlDocument;
import app.dom.ModificationApplier;
import app.dom.ScriptUpdater;
import app.body.BodyPresentationBuilder;
import app.presentation.PresentationOptions;

import java.util.HashMap;

public final class PresentationBuilder implements BodyPresentationBuilder {
    public final HtmlDocument context;
    public final DispatcherSet executor;
    public final ModificationApplier tree;
    public final ScriptUpdater serializer;
    public final HashMap styles;
    public final String baseUrl;

    public PresentationBuilder(HtmlDocument document, DispatcherSet executor, ModificationApplier tree, ScriptUpdater serializer, HashMap styles, String baseUrl) {
        this.context = document;
        this.executor = executor;
        this.tree = tree;
        this.serializer = serializer;
        this.styles = styles;
        this.baseUrl = baseUrl;
    }

    // Parses a size in px; plain numbers count as px, pt values are converted (1px = 0.75pt)
    public static final Float parseSize(PresentationBuilder presentationBuilder, String str) {
        // A bare number such as 16 returns 16.0 here, before any suffix check.
        Float fFloatValue = StringsKt.toFloatOrNull(str);
        if (fFloatValue == null) {
            // Suffix checks are case-sensitive, so 12px gives 12.0 but 12PX gives null. A
            // non-numeric prefix such as abcpx also gives null.
            if (kotlin.text.StringsKt.endsWith(str, "px", false)) {
                return StringsKt.toFloatOrNull(kotlin.text.StringsKt.substringBefore(str, "px", str));
            }
            if (kotlin.text.StringsKt.endsWith(str, "pt", false)) {
                Float floatValue = StringsKt.toFloatOrNull(kotlin.text.StringsKt.substringBefore(str, "pt", str));
                if (floatValue != null) {
                    // Example: 12pt gives 12 / 0.75 = 16.0 px.
                    return floatValue / 0.75F;
                }
            }
            // Reached for any other unit, such as 1em, or for a pt value whose number fails to
            // parse.
            fFloatValue = null;
        }
        return fFloatValue;
    }

    @Override
    public final Object build(PresentationOptions presentationOptions, Continuation continuation) {
        // The caller resumes with the PresentationResult that BodyPresentationCoroutine returns.
        return BuildersKt.withContext(executor.background, new BodyPresentationCoroutine(presentationOptions, this, null), continuation);
    }

    // The name the image size rules call.
    public static final Float parseDimension(PresentationBuilder presentationBuilder, String str) {
        return parseSize(presentationBuilder, str);
    }
}
