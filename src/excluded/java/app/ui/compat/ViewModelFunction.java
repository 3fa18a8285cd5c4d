/*
 * Adapts ViewModels.create to Function1: invoke casts its single argument to ViewModelInput and
 * returns what create builds.
 */
package app.ui.compat;

import app.functions.Function1;
import app.viewmodels.ViewModels;
import app.viewmodels.input.ViewModelInput;

public final class ViewModelFunction implements Function1 {
	@Override public final Object invoke(Object args) {
		ViewModelInput input = (ViewModelInput)args;
		return ViewModels.create(input);
	}
}
