package app.sheet

import android.os.Bundle

/** Receives the choice made in an options sheet, or its dismissal, by the sheet's tag. */
interface OptionsSheetListener {
    fun onOptionsSheetItemSelected(tag: String, position: Int, result: Bundle?)

    fun onOptionsSheetDismissed(tag: String)
}
