/*
 * Builds a MessagesPagerViewModel for account 1 with message 5 selected, and a router that records
 * pushed screens instead of navigating. The reply and forward tests expect one MessageCompose push
 * carrying the read screen's origin and message 5 as source. The third test feeds
 * MessageStateReducer a failure and expects exactly one snackbar, whose string depends on the read
 * flag. Dependencies these paths never use come from null-answering proxies or from instances made
 * without a constructor.
 */
package app.messages

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.compose.ComposeOrigin
import app.compose.nav.ComposeRouter
import app.compose.source.MessageSource
import app.file.usecase.FileShareGet
import app.format2.FormattedText
import app.inject.BooleanEntityJob
import app.inject.BooleanFlagJob
import app.inject.IntegerEntityListJob
import app.inject.MessageDeleteUseCase
import app.inject.MessageListUseCase
import app.inject.MessageSyncUseCase
import app.inject.SetMessageFlagUseCase
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mail.MessageIndex
import app.message.read.MessageStateReducer
import app.model2.NetworkState
import app.presenter.AccountsLoader
import app.presenter.ProfileTitleHolder
import app.settings6.ApplicationThemeGetter
import app.translation3.TranslateModeFactory
import app.translation3.TranslateWithModeFactory
import app.translation3.TranslationHistoryFactory
import com.github.terrakok.cicerone.Screen
import java.lang.reflect.Proxy
import net.calrarex.mail.R
import net.calrarex.mail.presentation.activity.main.MainScreenAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import veltenor.FilterOptionCache
import veltenor.FilteredCache

/** The pager's bottom bar opens compose for the shown message, with the read screen's origins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain Application: this test needs no DI graph
class MessagesPagerViewModelTest {

    private val pushed = mutableListOf<Screen>()
    /**
     * push is overridden without calling the router's own, so destinations are only recorded.
     */
    private val router = object : ComposeRouter() {
        override fun push(destination: Screen) {
            pushed += destination
        }
    }

    /** An interface whose calls all answer null: the pager's loads just fail. */
    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** A class instance without its constructor, for holders the tested path never reads. */
    private inline fun <reified T> blank(): T {
        // Unsafe's singleton is reached through its private theUnsafe field. allocateInstance then
        // makes a T without running any constructor, so its fields stay at their default values.
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    /**
     * Each call makes a new view model, but the router and pushed list belong to the test
     * instance, which JUnit makes anew for each test. selectedMessage is set afterwards to message
     * 5, the id the compose assertions expect.
     */
    private fun viewModel() = MessagesPagerViewModel(
        SavedStateHandle(), router, 1L, ItemFilter.MessageIds(false, listOf(5L)), MessageFilterOption.ALL, 5L, false, null, false,
        FilterOptionCache(), FilteredCache(), IntegerEntityListJob(stub()), MessageSyncUseCase(blank(), stub()), MessageDeleteUseCase(stub()),
        BooleanEntityJob(stub()), SetMessageFlagUseCase(stub()), BooleanFlagJob(stub()), MessageListUseCase(stub()), AccountsLoader(blank(), stub()),
        ProfileTitleHolder(stub()), FileShareGet(blank(), stub()), NetworkState.UnknownState.UNKNOWN, ApplicationThemeGetter(stub()),
        TranslateModeFactory(stub()), TranslationHistoryFactory(stub()), TranslateWithModeFactory(stub()),
    ).apply { selectedMessage = MessageIndex(5L, 10000L, null, 0L, null, 0, 0L, null, 0L) }

    @Test
    fun replyOpensComposeAsAReplyFromTheReadScreen() {
        viewModel().handleAction(PagerAction.ReplyClicked.INSTANCE)
        val compose = pushed.single() as MainScreenAction.MessageCompose
        assertEquals(ComposeOrigin.MESSAGE_READ_REPLY, compose.origin)
        assertEquals(1L, compose.accountId)
        assertEquals(5L, (compose.option as MessageSource.ReplySource).repliedMessageId)
    }

    @Test
    fun forwardOpensComposeAsAForwardFromTheReadScreen() {
        viewModel().handleAction(PagerAction.ForwardClicked.INSTANCE)
        val compose = pushed.single() as MainScreenAction.MessageCompose
        assertEquals(ComposeOrigin.MESSAGE_READ_FORWARD, compose.origin)
        assertEquals(5L, (compose.option as MessageSource.ForwardSource).forwardedMessageId)
    }

    @Test
    fun failedReadOrUnreadChangeShowsAnError() {
        // Each pair is the read flag given to the reducer and the string resource that its failure
        // should show.
        for ((read, text) in listOf(true to R.string.message_error_string, false to R.string.message_error_show_snackbar)) {
            val viewModel = viewModel()
            MessageStateReducer(viewModel, read, 1).invoke(Result.failure<Int>(IllegalStateException()))
            // Runs the work queued on the main looper, so effects posted there have arrived before
            // the events are read.
            shadowOf(Looper.getMainLooper()).idle()
            // The current value and anything still queued behind it are both searched, and
            // single() also fails if more than one snackbar appeared.
            val effects = listOf(viewModel.eventLiveData.value) + viewModel.eventLiveData.queue
            val snackbar = effects.filterIsInstance<PagerEffect.ShowSnackbar>().single()
            assertEquals(text, (snackbar.text as FormattedText.ResourceIdText).resId)
        }
    }
}
