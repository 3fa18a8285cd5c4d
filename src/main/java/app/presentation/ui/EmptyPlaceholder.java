/*
 * Declares an empty final class with no fields or methods.
 */
package app.presentation.ui;

public final class EmptyPlaceholder {
}
