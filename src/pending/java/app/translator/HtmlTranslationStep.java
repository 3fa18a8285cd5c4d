package app.translator;

import app.dom.HtmlDocument;
import i5.d_2;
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
    Object translateHtml(HtmlDocument document, Language used, Language resource, d_2 complete);
}
