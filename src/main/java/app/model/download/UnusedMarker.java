/*
 * Empty final class with no fields, methods or state.
 */
package app.model.download;

public final class UnusedMarker {
}
