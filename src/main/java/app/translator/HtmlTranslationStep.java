package app.translator;

import app.dom.HtmlDocument;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import translation.model.Language;

/**
 * HTML translation step
 */
public interface HtmlTranslationStep {
    /**
     * Translates HTML document
     *
     * @param document HTML document
     */
    Object translateHtml(HtmlDocument document, Language used, Language resource, kotlin.coroutines.Continuation<? super kotlin.Unit> complete);
}
