/*
 * Empty final class with no fields, methods or declared constructor.
 */
package app.model.download;

public final class EmptyMarkerC {}
