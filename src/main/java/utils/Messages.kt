package utils

import app.format2.FormattedText
import app.ui.compat.PresenterDispatch
import ui.base.BaseFragment

/** Shows the text in the main activity's snackbar (see PresenterDispatch.showMessage). */
fun BaseFragment<*, *, *, *, *, *>.showMessage(id: Long?, text: FormattedText) =
    PresenterDispatch.showMessage(this, id, text)
