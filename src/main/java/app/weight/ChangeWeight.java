/*
 * Weights can be ordered against each other and summed with plus, which always yields a
 * SimpleChangeWeight.
 */
package app.weight;

public interface ChangeWeight extends Comparable<ChangeWeight> {

    SimpleChangeWeight plus(ChangeWeight other);
}
