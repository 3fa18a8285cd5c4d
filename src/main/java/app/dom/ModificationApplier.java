/*
 * Contract for applying attribute edit functions, keyed by tag name, to a document.
 */
package app.dom;

import java.util.Map;

public interface ModificationApplier {
    void applyModifications(HtmlDocument htmlDocument, Map<String, ? extends kotlin.jvm.functions.Function1<? super HtmlElement, HtmlElementModification>> map);
}
