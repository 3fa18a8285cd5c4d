package app.sync7

import app.mail.body.BodyLoader
import app.mail.body.BodyLoaderCreator
import app.mail.body.BodyObtainerFactory

/**
 * Builds the synchronizer's body loader: a flow factory over the account's data storage, in the
 * synchronizer's scope, reporting through the account's analytics helper.
 */
internal fun BodyLoaderCreator.create(synchronizer: DataSynchronizer, factory: BodyObtainerFactory): BodyLoader {
    val databases = synchronizer.account
    return create(synchronizer.scope, factory.create(synchronizer.accountId, databases.getDataStorage()), databases.getIxmeTo())
}
