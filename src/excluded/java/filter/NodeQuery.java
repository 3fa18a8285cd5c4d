/*
 * select prepares the evaluator once and streams the ParsedElement nodes that ElementQueries
 * yields for root. It keeps those the evaluator matches against root and gathers them into a new
 * NodeList.
 */
package filter;

import j$.util.stream.Collectors;

import xml.ElementQueries;
import xml.ParsedElement;

public final class NodeQuery {
    public static NodeList select(Evaluator evaluator, ParsedElement root) {
        evaluator.prepare();

        // Stream API used to traverse the node graph
        return (NodeList) ElementQueries.stream(root, ParsedElement.class)
                .filter(new NodeMatchPredicate(evaluator, root))
                .collect(Collectors.toCollection(new NodeListSupplier()));
    }
}
