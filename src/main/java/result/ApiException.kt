package result

/**
 * Carries the failure of a server call; [error] is the failure itself, rethrown by the catcher.
 */
class ApiException(val error: Throwable) : Exception(error)
