package app.inject

import app.mail.MailParcelable

class MessageBriefCacheWarmUpPerform(
    private val useCase: MessageBriefCacheWarmUpUseCase,
    private val briefs: Iterable<MailParcelable>,
) {
    /**
     * Each call hands every item in briefs to the dao's deleteAll.
     */
    suspend operator fun invoke() {
        useCase.dao.deleteAll(briefs)
    }
}
