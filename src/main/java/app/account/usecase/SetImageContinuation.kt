/*
 * Suspend extension storing image as account id's avatar in draftStore.
 */
package app.account.usecase

import data.avatar.AvatarImage

suspend fun AccountSetImageUseCase.setAccountImage(id: Long, image: AvatarImage) {
    draftStore.setAccountAvatar(id, image)
}
