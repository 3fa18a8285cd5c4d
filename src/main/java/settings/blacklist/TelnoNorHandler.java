/*
 * Function that takes a loaded TelnoNor and rewrites the view model's current state through
 * CacheHelpers.mapLiveDataValue with MailQueryFunction(5, config). It returns Unit.
 */
package settings.blacklist;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import app.core.util.CacheHelpers;
import app.database.MailQueryFunction;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.common.model.mail.imn.TelnoNor;

public final class TelnoNorHandler implements Function1 {
    public final BlackListSenderViewModel viewModel;

    public TelnoNorHandler(BlackListSenderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        TelnoNor config = (TelnoNor) p1;
        // Reads stateLiveData from the view model given at construction, so each handler only
        // updates that one view model.
        MutableLiveData stateLiveData = viewModel.stateLiveData;
        CacheHelpers.mapLiveDataValue(stateLiveData, new MailQueryFunction(5, config));
        return Unit.INSTANCE;
    }
}
