package app.presenter

class UrlsInspectPerformJob(
    private val useCase: AccountsLoader,
    private val urls: List<String>
) {
    /**
     * Returns the repository response as is, without inspecting it.
     */
    suspend operator fun invoke(): Any? {
        val repo = useCase.repository
        val response = repo.selvoTixList(urls)
        return response
    }
}
