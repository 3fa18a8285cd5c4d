package service

/** The app's accounts' repository; AccountRepository declares no members for it to serve. */
class DataAccountRepository : AccountRepository
