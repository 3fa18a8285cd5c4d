/*
 * A BaseDataSource that also exposes a MutableSharedFlow through getSource.
 */
package app.source;

import app.callback2.BaseDataSource;
import kotlinx.coroutines.flow.MutableSharedFlow;

public interface DataSource extends BaseDataSource {
    MutableSharedFlow getSource();
}
