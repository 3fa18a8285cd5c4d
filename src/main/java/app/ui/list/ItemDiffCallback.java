/*
 * Tells DiffUtil how settings folder elements compare and what partial update to send. Identity is
 * the element id and content equality is equals. When contents differ, getChangePayload builds a
 * HeaderItem or FolderItem whose DeltaValue fields each carry the new value and a changed flag, so
 * a view holder's bindState can update only what differs; null means no payload.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import app.folders.events.SettingsFolderViewState.SettingsFolderElement;
import app.folders.events.SettingsFolderViewState.SettingsFolderElement.DescriptionElement;
import app.folders.events.SettingsFolderViewState.SettingsFolderElement.FolderElement;
import app.folders.events.SettingsFolderViewState.SettingsFolderElement.HeaderElement;
import app.format2.FormattedText;
import app.format2.FormattedText.ResourceIdText;
import app.model2.DeltaValue;
import app.ui.list.ListItem.FolderItem;
import app.ui.list.ListItem.HeaderItem;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        SettingsFolderElement settingsFolderElement = (SettingsFolderElement) obj;
        // Relies wholly on the element's equals; a false here is what makes DiffUtil ask
        // getChangePayload for a payload.
        return settingsFolderElement.equals((SettingsFolderElement) obj2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        SettingsFolderElement settingsFolderElement = (SettingsFolderElement) obj;
        SettingsFolderElement settingsFolderElement2 = (SettingsFolderElement) obj2;
        // Two elements are the same item when their ids match, whatever their other fields hold.
        return settingsFolderElement.getId() == settingsFolderElement2.getId();
    }

    @Override
    public Object getChangePayload(Object obj, Object obj2) {
        ListItem listItem = null;
        SettingsFolderElement settingsFolderElement = (SettingsFolderElement) obj;
        SettingsFolderElement settingsFolderElement2 = (SettingsFolderElement) obj2;
        // Elements of different classes never get a payload and fall through to null.
        if (settingsFolderElement.getClass().equals(settingsFolderElement2.getClass())) {
            if (settingsFolderElement instanceof HeaderElement) {
                HeaderElement headerElement = (HeaderElement) settingsFolderElement;
                HeaderElement headerElement2 = (HeaderElement) settingsFolderElement2;
                ResourceIdText stringResource = headerElement2.name;
                ResourceIdText stringResource2 = headerElement.name;
                // Header fields are checked in the order name, separator, margin. A changed name
                // sends all three, with separator and margin flagged by comparing old and new; for
                // example, name and margin changed with the separator kept gives flags true,
                // false, true.
                if (!stringResource.equals(stringResource2)) {
                    listItem = new HeaderItem(new DeltaValue(stringResource, true), new DeltaValue(headerElement2.hasTopSeparator, true ^ Boolean.valueOf(headerElement2.hasTopSeparator).equals(headerElement.hasTopSeparator)), new DeltaValue(headerElement2.hasTopMargin, true ^ Boolean.valueOf(headerElement2.hasTopMargin).equals(headerElement.hasTopMargin)));
                } else {
                    Boolean bool = headerElement2.hasTopSeparator;
                    // Name unchanged but separator changed: the separator is flagged, and the
                    // margin is still compared so both can be flagged together.
                    if (!bool.equals(headerElement.hasTopSeparator)) {
                        DeltaValue deltaValue = new DeltaValue(stringResource, false);
                        DeltaValue deltaValue2 = new DeltaValue(bool, true);
                        DeltaValue deltaValue3 = new DeltaValue(headerElement2.hasTopMargin, true ^ Boolean.valueOf(headerElement2.hasTopMargin).equals(headerElement.hasTopMargin));
                        listItem = new HeaderItem(deltaValue, deltaValue2, deltaValue3);
                    } else {
                        Boolean bool2 = headerElement2.hasTopMargin;
                        // Only the margin differs, so it alone is flagged; all three equal gives
                        // null.
                        if (!bool2.equals(headerElement.hasTopMargin)) {
                            DeltaValue deltaValue4 = new DeltaValue(stringResource, false);
                            DeltaValue deltaValue5 = new DeltaValue(bool, false);
                            listItem = new HeaderItem(deltaValue4, deltaValue5, new DeltaValue(bool2, true));
                        } else {
                            listItem = null;
                        }
                    }
                }
            } else if (settingsFolderElement instanceof FolderElement) {
                FolderElement folderElement = (FolderElement) settingsFolderElement;
                FolderElement folderElement2 = (FolderElement) settingsFolderElement2;
                // The old element's dragging flag gates the whole folder branch below.
                boolean wasDragging = folderElement.isDragging;
                // No payload when an item stops being dragged.
                if (!wasDragging || folderElement2.isDragging) {
                    FormattedText formattedText = folderElement2.name;
                    FormattedText formattedText2 = folderElement.name;
                    // Folder fields are checked in the order name, secondary style, dragging, and
                    // each later field is compared only to set its own flag.
                    if (formattedText.equals(formattedText2)) {
                        Boolean bool3 = folderElement2.isSecondaryStyle;
                        if (bool3.equals(folderElement.isSecondaryStyle)) {
                            Boolean valueOf = Boolean.valueOf(wasDragging);
                            Boolean valueOf2 = Boolean.valueOf(folderElement2.isDragging);
                            // Past the gate, with name and style unchanged, the only dragging
                            // change left is false to true, which gives flags false, false, true;
                            // no change gives null.
                            if (!valueOf2.equals(valueOf)) {
                                listItem = new FolderItem(new DeltaValue(formattedText, false), new DeltaValue(bool3, false), new DeltaValue(valueOf2, true));
                            } else {
                                listItem = null;
                            }
                        } else {
                            // Style changed with the same name: style is flagged true and dragging
                            // is flagged by comparison.
                            listItem = new FolderItem(new DeltaValue(formattedText, false), new DeltaValue(folderElement2.isSecondaryStyle, true), new DeltaValue(folderElement2.isDragging, true ^ Boolean.valueOf(folderElement2.isDragging).equals(folderElement.isDragging)));
                        }
                    } else {
                        Boolean bool4 = folderElement2.isSecondaryStyle;
                        // Name changed: name is flagged true, and style and dragging are each
                        // flagged by comparing old and new.
                        listItem = new FolderItem(new DeltaValue(formattedText, true), new DeltaValue(bool4, true ^ bool4.equals(folderElement.isSecondaryStyle)), new DeltaValue(folderElement2.isDragging, true ^ Boolean.valueOf(folderElement2.isDragging).equals(folderElement.isDragging)));
                    }
                }
            } else if (!(settingsFolderElement instanceof DescriptionElement)) {
                // Reached only for a subclass other than header, folder or description;
                // description elements fall through and return null.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            return listItem;
        }
        listItem = null;
        return listItem;
    }
}
