/*
 * Backs a screen that edits a filter's size condition: a number, a storage unit and a greater/less
 * match. The constructor derives the first unit and count from the given condition and keeps all
 * three values in holders tied to the saved-state handle. It then builds the item list and posts
 * the opening text events. onAction reacts to typed text, match choices, unit clicks, cancel and
 * save, and onUnitSelected takes the picked unit. Save turns count and unit back into bytes, posts
 * the resulting condition or null, and navigates back.
 */
package app.settings8;

import androidx.lifecycle.SavedStateHandle;

import app.compose.nav.ComposeRouter;
import app.coroutine.ChannelFactory;
import app.format2.FormattedText;
import app.format2.StorageUnit;
import app.listitem.ButtonStyle;
import app.listitem.ListItem;
import app.ui.compat.ValueSetter;
import app.mail.filter.FilterField;
import app.sizeunit.SizeUnitSelectionListener;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

import net.calrarex.mail.R;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;

public final class FilterSizePresenter extends BaseViewModel implements SizeUnitSelectionListener {

    // Property references passed to the saved-state delegates: unit, count, match
    public static final kotlin.reflect.KProperty[] PROPERTIES = {
            new kotlin.jvm.internal.MutablePropertyReference1Impl(FilterSizePresenter.class, "unit", "getUnit()Lnet/calrarex/mail/util/SizeUnit;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(FilterSizePresenter.class, "count", "getCount()Ljava/lang/Long;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(FilterSizePresenter.class, "match", "getMatch()Lnet/calrarex/mail/common/model/mail/filter/FilterConditionMatch;", 0)
    };

    /**
     * Builds the presenter from a saved-state handle and the condition being edited, which may be
     * null.
     */
    public interface Factory extends ViewModelFactory<FilterSizePresenter> {

        FilterSizePresenter create(SavedStateHandle savedStateHandle, FilterCondition.Size filterSize);
    }

    public final ComposeRouter navigator;
    public final FilterCondition.Size filterSize;
    /**
     * These holders are keyed "unit", "count" and "match" in the saved-state handle; each is read
     * through value and written through setValue with its PROPERTIES entry.
     */
    public final ValueSetter unitState;
    public final ValueSetter countState;
    public final ValueSetter matchState;

    public FilterSizePresenter(SavedStateHandle savedStateHandle,
                               FilterCondition.Size filterSize,
                               ComposeRouter navigator) {
        super(savedStateHandle);
        this.filterSize = filterSize;
        this.navigator = navigator;

        StorageUnit unit;
        // Picks the largest unit that divides the stored byte size exactly. For example,
        // 2147483648 bytes selects gigabytes, 5242880 selects megabytes, and 1536 selects
        // kilobytes. Zero is checked first because 0 is divisible by every unit and would
        // otherwise select gigabytes.
        if (filterSize != null) {
            long sizeInBytes = filterSize.size;
            if (sizeInBytes == 0) {
                unit = StorageUnit.KilobyteUnit.INSTANCE;
            } else {
                // 1024 * 1024 * 1024 is 1073741824, which still fits in an int before it is
                // widened to long for the modulo.
                if (sizeInBytes % (1024 * 1024 * 1024) == 0L) {
                    unit = StorageUnit.GigabyteUnit.INSTANCE;
                } else if (sizeInBytes % (1024 * 1024) == 0L) {
                    unit = StorageUnit.MegabyteUnit.INSTANCE;
                } else {
                    unit = StorageUnit.KilobyteUnit.INSTANCE;
                }
            }
        } else {
            unit = StorageUnit.KilobyteUnit.INSTANCE;
        }

        if (unit == null) {
            unit = StorageUnit.KilobyteUnit.INSTANCE;
        }

        unitState = ChannelFactory.createState(savedStateHandle, unit, "unit");

        // The count is expressed in the unit held by the state, which may have been restored
        countState = ChannelFactory.createState(
                savedStateHandle,
                filterSize != null ? Long.valueOf(getUnit().fromBytes(filterSize.size)) : null,
                "count"
        );

        // A missing condition, or one without a match, defaults to GREATER.
        matchState = ChannelFactory.createState(
                savedStateHandle,
                filterSize != null && filterSize.match != null ? filterSize.match : FilterField.GREATER,
                "match"
        );

        // This is true only if the handle holds no keys at this point; then the constructor
        // requests focus on the edit-text item, whose id is -2.
        boolean initial = savedStateHandle.keys().isEmpty();

        updateSettingsItems();

        // The edit field's text is pushed as an event rather than through the item list, and a
        // null count shows as an empty string.
        Long count = (Long) countState.value;
        eventLiveData.post(
                new SetSettingTextEvent(
                        new FormattedText.PlainText(
                                count == null ? "" : count.toString()
                        )
                )
        );

        if (initial) {
            eventLiveData.post(new RequestFocusEvent(-2L));
        }
    }

    public final StorageUnit getUnit() {
        return (StorageUnit) unitState.value;
    }

    /**
     * Rebuilds the whole item list and publishes it as a new view state. It runs from the
     * constructor and after each match change, so the radio buttons' checked flags follow
     * matchState.
     */
    public final void updateSettingsItems() {
        java.util.List builder = kotlin.collections.CollectionsKt.createListBuilder();
        builder.add(
                new ListItem.Space2(
                        -1L,
                        R.dimen.default_half_space,
                        2
                )
        );
        builder.add(
                new ListItem.EditText2(
                        -2L,
                        new FormattedText.ResourceIdText(R.string.enter_size_text_hint),
                        true,
                        null,
                        true,
                        10,
                        1154
                )
        );
        // Checked state compares the stored match with the enum constant by identity.
        builder.add(
                new ListItem.RadioButton(
                        1L,
                        new FormattedText.ResourceIdText(R.string.greater),
                        false,
                        matchState.value == FilterField.GREATER
                )
        );
        builder.add(
                new ListItem.RadioButton(
                        2L,
                        new FormattedText.ResourceIdText(R.string.less),
                        false,
                        matchState.value == FilterField.LESS
                )
        );
        // The red button and its two spacers appear only when an existing condition is being
        // edited.
        if (filterSize != null) {
            builder.add(
                    new ListItem.Space2(
                            -3L,
                            R.dimen.default_half_space,
                            2
                    )
            );
            builder.add(
                    new ListItem.Button(
                            3L,
                            new FormattedText.ResourceIdText(R.string.not_indicate_value),
                            true,
                            ButtonStyle.RED,
                            66
                    )
            );
            builder.add(
                    new ListItem.Space2(
                            -4L,
                            R.dimen.default_half_space,
                            2
                    )
            );
        }
        java.util.List items = kotlin.collections.CollectionsKt.build(builder);
        stateLiveData.setValue(new SettingsFilterSizeViewState(items));
    }

    @Override
    public void onUnitSelected(StorageUnit unit) {
        // Only the unit changes and countState keeps its number. A count of 5 typed while
        // megabytes was chosen is therefore converted with the gigabyte unit on save after
        // switching to gigabytes.
        unitState.setValue(PROPERTIES[0], unit);
        eventLiveData.post(
                new SetUnitTextEvent(
                        new FormattedText.ResourceIdText(unit.getLabelRes())
                )
        );
    }

    @Override
    public void onViewReady() {
        // Re-sends the label for whatever unit the state holds, including one restored from saved
        // state.
        StorageUnit currentUnit = getUnit();
        eventLiveData.post(
                new SetUnitTextEvent(
                        new FormattedText.ResourceIdText(currentUnit.getLabelRes())
                )
        );
    }

    @Override
    public void onAction(UiEvent action) {
        // The cast throws ClassCastException for any UiEvent that is not a SettingsInputAction,
        // and a SettingsInputAction matching no branch throws NoWhenBranchMatchedException at the
        // end.
        SettingsInputAction settingsAction = (SettingsInputAction) action;
        if (settingsAction.equals(SaveAction.INSTANCE)) {
            eventLiveData.post(HideKeyboardEvent.INSTANCE);
            Long count = (Long) countState.value;
            FilterCondition.Size sizeResult = null;
            // A null count, from empty or non-numeric text, posts a null condition instead of a
            // size.
            if (count != null) {
                long value = count;
                FilterField match = (FilterField) matchState.value;
                StorageUnit unit = getUnit();
                // toBytes is applied to the raw count in whichever unit is current at save time.
                long sizeInBytes = unit.toBytes(value);
                // Upper bound for the size stored in the filter
                if (sizeInBytes > 10239999998976L) {
                    sizeInBytes = 10239999998976L;
                }
                sizeResult = new FilterCondition.Size(
                        match,
                        sizeInBytes
                );
            }
            eventLiveData.post(new FilterSizeChangedEvent(sizeResult));
            // Navigation back happens only after the result event has been posted.
            navigator.goBack();
        } else if (settingsAction.equals(CancelAction.INSTANCE)) {
            // Cancel only hides the keyboard; state is left unchanged and the screen stays open.
            eventLiveData.post(HideKeyboardEvent.INSTANCE);
        } else if (settingsAction instanceof SelectMatchAction) {
            SelectMatchAction matchAction = (SelectMatchAction) settingsAction;
            eventLiveData.post(HideKeyboardEvent.INSTANCE);
            MatchOption matchedOption = null;
            // An id with no matching option changes nothing apart from hiding the keyboard.
            for (MatchOption option : MatchOption.ENTRIES) {
                if (option.id == matchAction.id) {
                    matchedOption = option;
                    break;
                }
            }
            if (matchedOption != null) {
                MatchOption result = matchedOption;
                switch (result) {
                    case GREATER:
                        // After a match change the list is rebuilt so the radio buttons show the
                        // new choice.
                        matchState.setValue(PROPERTIES[2], FilterField.GREATER);
                        updateSettingsItems();
                        break;
                    case LESS:
                        matchState.setValue(PROPERTIES[2], FilterField.LESS);
                        updateSettingsItems();
                        break;
                    case NOT_SET:
                        // NOT_SET clears the condition by posting null and leaving, without
                        // reading count.
                        eventLiveData.post(new FilterSizeChangedEvent(null));
                        navigator.goBack();
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        } else if (settingsAction instanceof SettingInputTextChangedAction) {
            SettingInputTextChangedAction textChangedAction = (SettingInputTextChangedAction) settingsAction;
            String text = textChangedAction.text;
            // toLongOrNull turns "12" into 12 but returns null for empty text, for text such as
            // "1.5", and for numbers beyond the Long range.
            countState.setValue(PROPERTIES[1], kotlin.text.StringsKt.toLongOrNull(text));
        } else if (settingsAction.equals(ClearTextAction.INSTANCE)) {
            // This branch resets only the displayed text; countState is not touched here.
            eventLiveData.post(
                    new SetSettingTextEvent(
                            new FormattedText.PlainText("")
                    )
            );
        } else if (settingsAction.equals(UnitClickAction.INSTANCE)) {
            eventLiveData.post(HideKeyboardEvent.INSTANCE);
            // The dialog event carries the unit currently held in state.
            StorageUnit unit = getUnit();
            eventLiveData.post(
                    new ShowUnitDialogEvent(unit)
            );
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
