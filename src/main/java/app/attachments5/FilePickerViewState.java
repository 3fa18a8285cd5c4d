/*
 * Holds the picker's immutable view state: the menu elements and whether the loading indicator is
 * shown. The presenter and PickedFilesHandler2 never mutate it. They replace it through
 * withLoading, which keeps the same element list and changes only the flag, and equality compares
 * both parts by value.
 */
package app.attachments5;

import app.format2.FormattedText;

import java.util.List;

import ui.base.ViewState;

public final class FilePickerViewState implements ViewState {
    public final boolean isLoadingShown;
    public final List<Element> elementList;
    
    /**
     * Arguments come flag first, then list, which is the reverse of the order toString prints them
     * in; the list is stored as given, with no copy.
     */
    public FilePickerViewState(boolean isLoadingShown, List elementList) {
        super();
        this.elementList = elementList;
        this.isLoadingShown = isLoadingShown;
    }
    
    /**
     * Reuses the caller's element list instance; only isLoadingShown differs from the input.
     */
    public static FilePickerViewState withLoading(FilePickerViewState filePickerViewState, boolean isLoadingShown) {
        return new FilePickerViewState(isLoadingShown, filePickerViewState.elementList);
    }
    
    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof FilePickerViewState)) {
            return false;
        }
        if(!this.elementList.equals(((FilePickerViewState)o).elementList)) {
            return false;
        }
        if(this.isLoadingShown != ((FilePickerViewState)o).isLoadingShown) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Combines the two parts, so a list hash h with loading on gives h * 31 + 1231.
        return this.elementList.hashCode() * 31 + (this.isLoadingShown ? 1231 : 1237);
    }
    
    @Override
    public final String toString() {
        return h.BooleanAppender.append(")", new StringBuilder("FilePickerViewState(elementList=").append(this.elementList).append(", isLoadingShown="), this.isLoadingShown);
    }
    
    /**
     * One menu entry; its elementId is the value the view sends back in ElementClicked.
     */
    public static final class Element {
        public final int elementId;
        public final int iconResourceId;
        public final FormattedText.ResourceIdText title;
        
        public Element(int elementId, int iconResourceId, FormattedText.ResourceIdText title) {
            super();
            this.elementId = elementId;
            this.iconResourceId = iconResourceId;
            this.title = title;
        }
        
        @Override
        public final boolean equals(Object o) {
            if(this == o) {
                return true;
            }
            if(!(o instanceof Element)) {
                return false;
            }
            if(this.elementId != ((Element)o).elementId) {
                return false;
            }
            if(this.iconResourceId != ((Element)o).iconResourceId) {
                return false;
            }
            if(!this.title.equals(((Element)o).title)) {
                return false;
            }
            return true;
        }
        
        @Override
        public final int hashCode() {
            return this.title.resId + (this.elementId * 31 + this.iconResourceId) * 31;
        }
        
        @Override
        public final String toString() {
            StringBuilder v0 = new StringBuilder("Element(id=");
            v0.append(this.elementId);
            v0.append(", iconResourceId=");
            v0.append(this.iconResourceId);
            v0.append(", title=");
            v0.append(this.title);
            v0.append(")");
            return v0.toString();
        }
    }

    // The name the picker's result callbacks call: a copy with only the loading flag changed.
    public static FilePickerViewState copy(FilePickerViewState filePickerViewState, boolean isLoadingShown) {
        return withLoading(filePickerViewState, isLoadingShown);
    }
}
