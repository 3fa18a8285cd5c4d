/*
 * jsoup selector evaluator that matches elements whose normalized tag name is in the given set.
 * The root argument is ignored.
 */
package app.dom;

import java.util.Set;

public final class TagNameInSetEvaluator extends org.jsoup.select.Evaluator {
    public final Set<String> allowedNames;

    public TagNameInSetEvaluator(Set<String> allowedNames) {
        this.allowedNames = allowedNames;
    }

    @Override
    public final boolean matches(org.jsoup.nodes.Element root, org.jsoup.nodes.Element element) {
        // normalName is lowercase, so set entries must be lowercase to match; an entry "DIV" never
        // matches.
        String name = element.normalName();
        return this.allowedNames.contains(name);
    }
}
