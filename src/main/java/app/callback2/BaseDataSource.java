package app.callback2;

import app.mail.data.AccountData;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The accounts of a data source.
 */
public interface BaseDataSource {
    /**
     * The account list, again on every change.
     */
    Flow<List<AccountData>> observeAccounts();
}
