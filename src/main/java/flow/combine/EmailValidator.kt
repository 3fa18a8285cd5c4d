package flow.combine

import app.async.EmailPatterns

object EmailValidator {

    fun isValid(email: String): Boolean = EmailPatterns.isValidEmail(email)
}
