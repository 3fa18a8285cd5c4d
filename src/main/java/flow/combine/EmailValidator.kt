package flow.combine

import app.async.EmailPatterns

object EmailValidator {

    @JvmStatic
    fun isValid(email: String): Boolean = EmailPatterns.isValidEmail(email)
}
