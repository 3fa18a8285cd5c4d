package account.modify;

import flow.AccountStateFlow;

public interface ModifyManagerProvider {
   /**
    * Exposes the manager only through its AccountStateFlow type.
    */
   AccountStateFlow getManager();
}
