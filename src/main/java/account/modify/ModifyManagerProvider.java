package account.modify;

import app.mail.data.AccountModifyData;
import kotlinx.coroutines.flow.MutableSharedFlow;

public interface ModifyManagerProvider {
   /**
    * Exposes the manager only through its flow of account changes.
    */
   MutableSharedFlow<AccountModifyData> getManager();
}
