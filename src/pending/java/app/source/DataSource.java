package app.source;

import app.callback2.BaseDataSource;
import app.flow.AccountStateFlow;

/**
 * Adds getSource, returning an AccountStateFlow, to BaseDataSource.
 */
public interface DataSource extends BaseDataSource {
    AccountStateFlow getSource();
}
