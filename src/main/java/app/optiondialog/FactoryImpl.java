/*
 * Builds an OptionDialogPresenter straight from the saved-state handle, header text, option list
 * and argument Bundle, passing each one through unchanged.
 */
package app.optiondialog;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.format2.FormattedText;

import java.util.ArrayList;

public final class FactoryImpl implements OptionDialogPresenter.Factory {
    @Override
    public final OptionDialogPresenter create(SavedStateHandle handle, FormattedText formattedText, ArrayList arrayList, Bundle bundle) {
        return new OptionDialogPresenter(handle, formattedText, arrayList, bundle);
    }
}
