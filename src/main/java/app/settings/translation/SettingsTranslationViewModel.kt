package app.settings.translation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.compose.nav.ComposeRouter
import app.coroutine3.awaitCallback1
import app.coroutine3.awaitCallback8
import app.format2.FormattedText
import app.listitem.ListItem
import app.translation3.TranslateModeFactory
import app.translation3.TranslateUseCaseFactory
import app.translation3.TranslateWithModeFactory
import app.translation3.TranslationHistoryFactory
import kotlinx.coroutines.launch
import net.calrarex.mail.R
import net.calrarex.mail.common.model.translation.TranslationMode
import net.calrarex.mail.presentation.activity.main.MainScreenAction
import translation.model.Language
import ui.base.BaseViewModel
import ui.base.ViewModelFactory
import java.util.Locale

/**
 * The translation settings of one source language: how its messages are translated (automatically,
 * on request or not at all) and into which language. The choice is saved for the source language
 * and handed back to the screen that opened this one.
 */
class SettingsTranslationViewModel(
    savedStateHandle: SavedStateHandle,
    private val sourceLanguage: Language,
    internal val navigator: ComposeRouter,
    internal val translateModeFactory: TranslateModeFactory,
    private val translateWithModeFactory: TranslateWithModeFactory,
    private val translationHistoryFactory: TranslationHistoryFactory,
    translateUseCaseFactory: TranslateUseCaseFactory,
    internal val analytics: AnalyticsTracker,
) : BaseViewModel<TranslationSettingsViewState, TranslationSettingsEffect, TranslationSettingsEvent>(savedStateHandle) {

    interface Factory : ViewModelFactory<SettingsTranslationViewModel> {
        fun create(savedStateHandle: SavedStateHandle, sourceLanguage: Language, router: ComposeRouter): SettingsTranslationViewModel
    }

    private var mode: TranslationMode = TranslationMode.Unknown()

    private var targetLanguage: Language? = null

    init {
        // Loading stays shown until the stored mode of the source language is applied.
        stateLiveData.value = TranslationSettingsViewState(true, emptyList<ListItem>())
        viewModelScope.launch { loadSettings() }
    }

    override fun handleAction(action: TranslationSettingsEvent) {
        when (action) {
            is TranslationSettingsEvent.BackClicked -> viewModelScope.launch { handleBackClicked() }
            // The fragment has posted the result; the screen is already on its way out.
            is TranslationSettingsEvent.ResultSet -> Unit
            is TranslationSettingsEvent.SettingsItemClicked -> when (action.itemId) {
                ITEM_AUTOMATIC -> setMode(TranslationMode.Automatic(targetLanguage()))
                ITEM_MANUAL -> setMode(TranslationMode.Manual(targetLanguage()))
                ITEM_DISABLED -> setMode(TranslationMode.Disabled(targetLanguage()))
                ITEM_LANGUAGE -> navigator.navigateTo(
                    MainScreenAction.SettingsTranslationLanguagePicker(targetLanguage(), R.string.translation_settings_language)
                )
            }
            is TranslationSettingsEvent.TranslationLanguagePicked -> {
                setTargetLanguage(action.language)
                // The chosen mode keeps its kind and takes the new language.
                setMode(
                    when (mode) {
                        is TranslationMode.Automatic -> TranslationMode.Automatic(action.language)
                        is TranslationMode.Disabled -> TranslationMode.Disabled(action.language)
                        else -> TranslationMode.Manual(action.language)
                    }
                )
                showLoading()
                viewModelScope.launch { handleTranslationLanguagePicked() }
            }
        }
    }

    internal fun sourceLanguage(): Language = sourceLanguage

    /**
     * Before the stored mode arrives no language is chosen, and the source language stands in.
     */
    internal fun targetLanguage(): Language = targetLanguage ?: sourceLanguage

    internal fun translationMode(): TranslationMode = mode

    internal fun setTargetLanguage(language: Language) {
        targetLanguage = language
        updateItems()
    }

    internal fun setMode(mode: TranslationMode) {
        this.mode = mode
        updateItems()
    }

    fun hideLoading() = setLoading(false)

    private fun showLoading() = setLoading(true)

    private fun setLoading(isLoadingShown: Boolean) {
        stateLiveData.value?.let {
            stateLiveData.value = TranslationSettingsViewState.withLoading(it, isLoadingShown)
        }
    }

    /**
     * Applies a loaded mode; called by the load callback, MixedActionCallback.
     */
    fun applyLoadedMode(mode: TranslationMode) {
        viewModelScope.launch { applyTranslationMode(mode) }
    }

    internal fun closeScreen() {
        navigator.goBack()
    }

    /**
     * Saves the chosen mode for the source language. False when the save failed.
     */
    internal suspend fun canLeave(): Boolean =
        translateWithModeFactory.awaitCallback8(viewModelScope, sourceLanguage, mode).isSuccess

    /**
     * The first language suggested for the source language, else the device's language when it is
     * another one, else English.
     */
    internal suspend fun resolveLanguage(language: Language): Language {
        translationHistoryFactory.awaitCallback1(viewModelScope, language).getOrNull()?.targetLanguageList?.firstOrNull { it != language }?.let { return it }
        return Language.fromLanguageTag(Locale.getDefault().toLanguageTag())?.takeIf { it != language }
            ?: Language.ENGLISH
    }

    private fun updateItems() {
        val items = listOf(
            ListItem.RadioButton(ITEM_AUTOMATIC, FormattedText.ResourceIdText(R.string.translation_settings_mode_automatic), false, mode is TranslationMode.Automatic),
            // Unknown is shown as Manual, as applyTranslationMode stores it.
            ListItem.RadioButton(ITEM_MANUAL, FormattedText.ResourceIdText(R.string.translation_settings_mode_manual), false, mode is TranslationMode.Manual || mode is TranslationMode.Unknown),
            ListItem.RadioButton(ITEM_DISABLED, FormattedText.ResourceIdText(R.string.translation_settings_mode_disabled), false, mode is TranslationMode.Disabled),
            ListItem.Setting(
                ITEM_LANGUAGE, null, FormattedText.ResourceIdText(R.string.translation_settings_language),
                FormattedText.PlainText(languageName(targetLanguage())), null, null, null, null, null, false, 3842
            ),
        )
        val isLoadingShown = stateLiveData.value?.isLoadingShown ?: true
        stateLiveData.value = TranslationSettingsViewState(isLoadingShown, items)
    }

    private fun languageName(language: Language): String =
        Locale(language.code).let { locale ->
            locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
        }

    companion object {
        const val ITEM_AUTOMATIC = 0L
        const val ITEM_MANUAL = 1L
        const val ITEM_DISABLED = 2L
        const val ITEM_LANGUAGE = 3L
    }
}
