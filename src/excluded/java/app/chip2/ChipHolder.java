/*
 * Holds a reference to its owning ChipsView and nothing else.
 */
package app.chip2;

public final class ChipHolder {
    public final ChipsView owner;

    public ChipHolder(ChipsView owner) {
        this.owner = owner;
    }
}
