/*
 * Tells DiffUtil how to compare ListItem lists for EventListAdapter. Items match by id, contents
 * match by equals, and for some changed pairs getChangePayload builds a SettingItem that describes
 * only what changed. The adapter applies that payload to the bound holder in place, and a null
 * payload makes it bind the row again in full. The checks run in a fixed order (title, switch,
 * radio button, setting, checkbox), and the first one that yields a payload is returned.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;
import app.format2.FormattedText;
import app.listitem.ListItem;
import app.listitem.SettingItem;
import app.model2.DeltaValue;

import androidx.recyclerview.widget.DiffUtil;

public final class ListItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((ListItem) obj).equals((ListItem) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Two items with the same id count as the same row even when their types differ.
        return ((ListItem) obj).getId() == ((ListItem) obj2).getId();
    }

    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        SettingItem settingItem;
        ListItem listItem = (ListItem) obj;
        ListItem listItem2 = (ListItem) obj2;
        // A title payload carries only the new end label. Other title fields are not compared
        // here, so a change to them alone falls through to a null payload and a full rebind.
        if ((listItem instanceof ListItem.Title) && (listItem2 instanceof ListItem.Title)) {
            ListItem.Title title = (ListItem.Title) listItem;
            ListItem.Title title2 = (ListItem.Title) listItem2;
            FormattedText.TemplatedCompositeText endLabel = title.endLabel;
            FormattedText.TemplatedCompositeText endLabel2 = title2.endLabel;
            if (!Intrinsics.areEqual(endLabel, endLabel2)) {
                return new SettingItem.Title(new DeltaValue<>(endLabel2, !Intrinsics.areEqual(endLabel2, endLabel)));
            }
        }
        if ((listItem instanceof ListItem.Switch) && (listItem2 instanceof ListItem.Switch)) {
            ListItem.Switch switchR = (ListItem.Switch) listItem;
            ListItem.Switch switchR2 = (ListItem.Switch) listItem2;
            FormattedText.ResourceIdText text = switchR.text;
            FormattedText.ResourceIdText text2 = switchR2.text;
            boolean checked = switchR.checked;
            boolean checked2 = switchR2.checked;
            // Both fields go into the payload, each flagged by whether it changed: checked going
            // from false to true with equal text gives DeltaValue(true, true) and
            // DeltaValue(text2, false).
            if (checked != checked2 || !Intrinsics.areEqual(text, text2)) {
                Boolean valueOf = Boolean.valueOf(checked);
                Boolean valueOf2 = Boolean.valueOf(checked2);
                return new SettingItem.Switch(new DeltaValue<>(valueOf2, !valueOf2.equals(valueOf)), new DeltaValue<>(text2, !Intrinsics.areEqual(text2, text)));
            }
        }
        if ((listItem instanceof ListItem.RadioButton) && (listItem2 instanceof ListItem.RadioButton)) {
            ListItem.RadioButton radioButton = (ListItem.RadioButton) listItem;
            ListItem.RadioButton radioButton2 = (ListItem.RadioButton) listItem2;
            boolean z = radioButton.checked;
            boolean z2 = radioButton2.checked;
            // Only the checked state is compared and sent.
            if (z != z2) {
                return new SettingItem.RadioButton(z2);
            }
        }
        if ((listItem instanceof ListItem.Setting) && (listItem2 instanceof ListItem.Setting)) {
            ListItem.Setting setting = (ListItem.Setting) listItem;
            ListItem.Setting setting2 = (ListItem.Setting) listItem2;
            FormattedText endButton = setting.endButton;
            FormattedText endButton2 = setting2.endButton;
            if (!Intrinsics.areEqual(endButton, endButton2)) {
                // A button payload is sent only when the end button is the sole change.
                if (new ListItem.Setting(setting.id, setting.isSubItem, setting.startIconResourceId, setting.title, setting.description, setting.endLabel, setting.endIconResourceId, endButton2, setting.style, setting.titleStyle, setting.descriptionStyle, setting.endLabelStyle, setting.autoSizeEnabled).equals(listItem2)) {
                    settingItem = new SettingItem.Setting(setting2.id, new DeltaValue<>(endButton2, !Intrinsics.areEqual(endButton2, endButton)));
                    return settingItem;
                }
            }
        }
        settingItem = null;
        if ((listItem instanceof ListItem.Checkbox) && (listItem2 instanceof ListItem.Checkbox)) {
            ListItem.Checkbox checkbox = (ListItem.Checkbox) listItem;
            ListItem.Checkbox checkbox2 = (ListItem.Checkbox) listItem2;
            // Either change sends the new checked and enabled values together with the id, rather
            // than one flag per field.
            if (checkbox.checked != checkbox2.checked || checkbox.enabled != checkbox2.enabled) {
                settingItem = new SettingItem.Checkbox(checkbox2.id, checkbox2.checked, checkbox2.enabled);
            }
        }
        // Null when no rule applied, which makes the adapter rebind the row in full.
        return settingItem;
    }
}
