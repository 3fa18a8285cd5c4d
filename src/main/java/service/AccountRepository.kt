package service

/** The accounts' repository, handed to AccountLinksProvider by the injector. */
interface AccountRepository
