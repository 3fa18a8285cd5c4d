/*
 * Empty final class, used as the value type cast by ObjectEncoder13.
 */
package app.model.download;

public final class EmptyMarkerF {}
