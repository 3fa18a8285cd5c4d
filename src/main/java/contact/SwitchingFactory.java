/*
 * One Provider class serves two bindings, selected by kind. 0 builds a ColorListFetchCache from a
 * ContactFacade, and any other value builds a FolderAttachmentItem from an ApplicationFacade. The
 * wrapped provider is untyped, so one returning the wrong type for the kind fails in get() with
 * ClassCastException.
 */
package contact;

import javax.inject.Provider;

import app.facade.ApplicationFacade;

import app.folders.items.FolderAttachmentItem;

import app.mail.facade.ContactFacade;

public final class SwitchingFactory implements Provider {
    public final int kind;
    public final Provider provider;

    public SwitchingFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ContactFacade contactFacade = (ContactFacade) provider.get();
                return new ColorListFetchCache(contactFacade);
            }
            default: {
                ApplicationFacade facade = (ApplicationFacade) provider.get();
                return new FolderAttachmentItem(facade);
            }
        }
    }
}
