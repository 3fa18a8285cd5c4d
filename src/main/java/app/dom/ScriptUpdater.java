/*
 * Contract for adding a given script to a document's head.
 */
package app.dom;

public interface ScriptUpdater {
    void applyScript(HtmlDocument htmlDocument, String script);
}
