/*
 * Contract for objects that report a checked state as a boxed Boolean, a type that also allows
 * null.
 */
package app.shared.contract;

public interface Checkable {
    Boolean isChecked();
}
