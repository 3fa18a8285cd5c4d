/*
 * Text collectors that nest like CSS rule containers. A non-terminal collector forwards text up
 * its parent chain until a terminal one stores it.
 */
package app.style;

import java.util.ArrayList;

public interface Collector2 extends Reporter, kotlinx.css.RuleContainer {
    ArrayList<String> getTexts();

    boolean isTerminal();

    kotlinx.css.RuleContainer getParent();

    final class TextAppender {
        // Adds the text to the nearest terminal collector up the parent chain.
        public static void appendText(Collector2 collector2, String str) {
            if (collector2.isTerminal()) {
                collector2.getTexts().add(str);
                return;
            }
            kotlinx.css.RuleContainer parent = collector2.getParent();
            Collector2 parentCollector = null;
            if (parent instanceof Collector2) {
                parentCollector = (Collector2) parent;
            }
            // A null parent, or one that is not a Collector2, ends the walk and the text is
            // dropped.
            if (parentCollector != null) {
                appendText(parentCollector, str);
            }
        }
    }
}
