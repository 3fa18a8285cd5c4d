/*
 * Empty final class that declares no fields, constructors or methods of its own.
 */
package app.model3;

public final class ModelF2 {
}
