/*
 * Screen model for notification settings. It loads the push configuration as an updatable value
 * and maps each value into rows, then turns row clicks into navigation, dialogs or configuration
 * updates. Updates take two routes: applyConfigUpdate sends a TelnoNorUpdate through configUpdater
 * with an AlertCallback, and setPushConfiguration launches PushConfigurationUpdate, which may
 * change the mode before it saves the enabled flag and quiet hours. Each route shows loading
 * first. Dialog results arrive through onFragmentResult, and the quiet-hours picker reports
 * through onTimeRangeSet.
 */
package app.settings.notification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.reset.ResetCallback as AlertCallback
import app.imn.TelnoNorUpdateUseCase
import app.push.settings.PushNotificationConfigurationGetUseCase
import app.push.settings.PushSettingsFlow
import app.push.settings.PushSettingsParams
import app.compose.nav.ComposeRouter
import app.common.ImmediateDeliveryCategory
import app.dialog.DialogResultListener
import app.model2.PushNotificationConfiguration
import app.reset.ResetCallback
import quiethours.TimeRangeListener
import ui.base.BaseViewModel
import ui.base.ViewModelAssistedFactory
import app.updatable.Updatable
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import mail.imn.config.ImnSubscriptionMode
import android.os.Bundle
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate
import net.calrarex.mail.presentation.activity.main.MainScreenAction
import kotlinx.coroutines.launch

class SettingsNotificationViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val navigator: ComposeRouter,
    pushNotificationConfigurationGetUseCase: PushNotificationConfigurationGetUseCase,
    internal val pushConfigInteractor: PushSettingsFlow,
    private val resetInteractor: PushSettingsParams,
    internal val configUpdater: TelnoNorUpdateUseCase,
    private val notificationSettings: NotificationAvailability
) : BaseViewModel<SettingsNotificationViewState, NotificationsEvent, NotificationsAction>(
        savedStateHandle
    ), DialogResultListener, TimeRangeListener {
    /**
     * Null until loading succeeds. Click handlers that read it do nothing until then, but
     * onTimeRangeSet still sends the range.
     */
    @JvmField var viewState: Updatable<PushNotificationConfiguration>? = null

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<SettingsNotificationViewModel>

    init {
        /**
         * The screen starts with loading shown and no rows.
         */
        stateLiveData.postValue(SettingsNotificationViewState(true, emptyList<Any>()))
        pushNotificationConfigurationGetUseCase.invoke(viewModelScope) { result ->
            result.onSuccess { updatable ->
                viewState = updatable
                // Hands the updatable to disposables together with a NotificationsItemsMapper
                // bound to this model, so later values become rows.
                disposables.observe(updatable, NotificationsItemsMapper(this)::invoke)
            }.onFailure { eventLiveData.postValue(ShowGetConfigurationFailedDialogEvent()) }
        }
    }

    override fun onTimeRangeSet(timeFrom: Short, timeTo: Short) {
        // The save is skipped only when the picked range equals the stored one, for example 22 to
        // 7 picked while 22 to 7 is stored. A missing configuration counts as a change.
        if (viewState?.value?.pushConfiguration?.let {
                it.notBefore == timeFrom && it.notAfter == timeTo
            } != true) {
            setPushConfiguration(timeFrom = timeFrom, timeTo = timeTo)
        }
    }

    override fun handleAction(action: NotificationsAction) {
        when(action) {
            is BackClicked -> navigator.goBack()
            is ItemClicked -> {
                val config = viewState?.value ?: return
                // Item -3 only opens the notification status dialog and is handled before the
                // NotificationsRow lookup.
                if (action.id == -3L) {
                    eventLiveData.postValue(
                        ShowNotificationStatusDialogEvent.INSTANCE
                    )
                    return
                }
                // Ids that match no NotificationsRow are ignored.
                NotificationsRow.entries.firstOrNull { it.id == action.id }?.let {
                    when (it) {
                        NotificationsRow.Disabled -> {
                            // Notifications count as on only if push is enabled and the mode is
                            // not ALL_DISABLED. For example, push enabled with mode ALL_DISABLED
                            // reads as off, so a click sends enabled true together with mode
                            // CUSTOM.
                            val isEnabled = config.pushConfiguration.isEnabled &&
                                config.telnoNorExtended.telnoNor.mode != ImnSubscriptionMode.ALL_DISABLED
                            // Enabling switches to the custom mode unless it is already set
                            val mode = (if (!isEnabled) ImnSubscriptionMode.CUSTOM else null)
                                ?.takeIf { newMode -> newMode != config.telnoNorExtended.telnoNor.mode }
                            setPushConfiguration(enabled = !isEnabled, subscriptionMode = mode)
                            // Permission is requested only when notifications are turned on. The
                            // answer comes back as NotificationsPermissionResultAction.
                            if (!isEnabled) {
                                eventLiveData.postValue(RequestPermissionEvent.INSTANCE)
                            }
                        }
                        // Both mode rows go through setNotificationMode, which sends nothing when
                        // the mode is already current.
                        NotificationsRow.FullWithoutSocial -> setNotificationMode(ImnSubscriptionMode.ALL_ENABLED)
                        NotificationsRow.OnlySentToMe -> setNotificationMode(ImnSubscriptionMode.CUSTOM)
                        NotificationsRow.Theme -> navigator.push(MainScreenAction.SettingsNotificationRuleList.INSTANCE)
                        NotificationsRow.Trash -> navigator.push(
                            MainScreenAction.SettingsNotificationRuleSender.INSTANCE
                        )
                        NotificationsRow.WidgetManagement -> navigator.push(MainScreenAction.SettingsNotificationRules.INSTANCE)
                        NotificationsRow.SocialNetworks -> {
                            // Flips the commercial category flag of the current configuration.
                            viewState?.value?.let {
                                applyConfigUpdate(
                                    TelnoNorUpdate(categoryCommercialEnabled = it.telnoNorExtended.telnoNor.categoryCommercialEnabled.not())
                                )
                            }
                        }
                        NotificationsRow.UserVisibility -> navigator.push(MainScreenAction.SettingsNotificationRuleKeywords.INSTANCE)
                        // Turning the icon rule on also sets the icon list to
                        // ImmediateDeliveryCategory, and turning it off sends an empty list.
                        NotificationsRow.IncomingNotifications -> {
                            viewState?.value?.let { imnConfiguration ->
                                applyConfigUpdate(TelnoNorUpdate(ruleByIconEnabled = !imnConfiguration.telnoNorExtended.telnoNor.ruleByIconEnabled, ruleByIconIconList = imnConfiguration.telnoNorExtended.telnoNor.ruleByIconEnabled.takeIf { enabled ->
                                    !enabled
                                }?.let {
                                    listOf(ImmediateDeliveryCategory)
                                } ?: emptyList()))
                            }
                        }
                        // Opens the time range picker, seeded with the stored quiet-hours bounds.
                        NotificationsRow.Quiet -> {
                            eventLiveData.postValue(
                                ShowChooseTimeRangeDialogEvent(
                                    config.pushConfiguration.notBefore,
                                    config.pushConfiguration.notAfter
                                )
                            )
                        }
                        NotificationsRow.Offline -> navigator.push(MainScreenAction.SettingsNotificationRule.INSTANCE)
                        NotificationsRow.Reset -> eventLiveData.postValue(
                            ShowResetSettingsDialogEvent()
                        )
                    }
                }
            }
            is SettingItemDescriptionSpanClickedAction -> {
                // Only the first span of item -3 opens the notification status dialog.
                if (action.itemId == -3L && action.spanIndex == 0) {
                    eventLiveData.postValue(
                        ShowNotificationStatusDialogEvent.INSTANCE
                    )
                }
            }
            is NotificationsPermissionResultAction -> notificationSettings.checkPermissions()
        }
    }

    /**
     * Unlike setPushConfiguration, this route leaves completion to the AlertCallback built from 2
     * and this model, not to PushConfigurationUpdate.
     */
    fun applyConfigUpdate(telnoNorUpdate: TelnoNorUpdate) {
        // Loading is shown only when a state value exists. postValue is applied later, so right
        // after init the value can still be null.
        stateLiveData.value?.let {
            stateLiveData.postValue(it.withLoadingShown(true))
        }
        configUpdater.invoke(viewModelScope, telnoNorUpdate, AlertCallback(2, this))
    }

    override fun onResultIgnored(dialogTag: String, requestKey: String, data: Bundle?) { }

    /**
     * A result for get_push_configuration_failed leaves the screen. Only reset_settings with the
     * tag reset_settings_confirm triggers onReset.
     */
    override fun onFragmentResult(requestKey: String, dialogTag: String, data: Bundle?) {
        if (requestKey == "get_push_configuration_failed") {
            navigator.goBack()
        } else if (requestKey == "reset_settings" && dialogTag == "reset_settings_confirm"
        ) {
            onReset()
        }
    }

    /**
     * Sends only the mode, and sends nothing when the configuration is missing or the mode is
     * unchanged.
     */
    fun setNotificationMode(mode: ImnSubscriptionMode) {
        viewState?.value?.let {
            if (mode != it.telnoNorExtended.telnoNor.mode) {
                applyConfigUpdate(TelnoNorUpdate(mode = mode))
            }
        }
    }

    /**
     * Called by PushConfigurationUpdate on either failure. It hides loading when a state exists
     * and always posts the failure dialog event.
     */
    internal fun resetLoadingAndNotify() {
        stateLiveData.value?.let {
            stateLiveData.postValue(it.withLoadingShown(false))
        }
        eventLiveData.postValue(
            ShowSetConfigurationFailedDialogEvent()
        )
    }

    /**
     * Every parameter defaults to null, so each caller names only what it changes. onTimeRangeSet
     * passes just the two times, and the other values reach PushConfigurationUpdate as nulls.
     */
    fun setPushConfiguration(
        enabled: Boolean? = null,
        timeFrom: Short? = null,
        timeTo: Short? = null,
        subscriptionMode: ImnSubscriptionMode? = null,
    ) {
        stateLiveData.value?.let {
            stateLiveData.postValue(it.withLoadingShown(true))
        }
        // The update runs in viewModelScope, so clearing the model cancels it.
        viewModelScope.launch {
            PushConfigurationUpdate(
                mode = subscriptionMode,
                viewModel = this@SettingsNotificationViewModel,
                enabled = enabled,
                notBefore = timeFrom,
                notAfter = timeTo
            ).invoke()
        }
    }

    /**
     * Shows loading, then runs the reset interactor with a ResetCallback built from 3 and this
     * model.
     */
    private fun onReset() {
        stateLiveData.value?.let {
            stateLiveData.postValue(it.withLoadingShown(true))
        }
        viewModelScope.performCallback(
            resetInteractor, ResetCallback(3, this)
        )
    }
}
