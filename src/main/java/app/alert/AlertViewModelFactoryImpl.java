/*
 * Implements AlertViewModel.ViewModelFactory and declares no members of its own.
 */
package app.alert;

public final class AlertViewModelFactoryImpl implements AlertViewModel.ViewModelFactory {
}
