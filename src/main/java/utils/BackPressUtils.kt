package utils

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

object BackPressUtils {
    /** Registers the callback with the activity's back dispatcher for as long as the fragment's view lives. */
    @JvmStatic
    fun addCallback(fragment: Fragment, callback: OnBackPressedCallback) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner, callback)
    }
}

/** Registers the back handler for as long as this fragment's view lives (BackPressUtils.addCallback). */
fun Fragment.addBackPressedHandler(callback: OnBackPressedCallback) = BackPressUtils.addCallback(this, callback)
