/*
 * Injectable use case handing the byte array to PictureRepo.uploadPicture and returning that Int
 * result as is.
 */
package dev.pelsatia.aida.profile.domain.usecase

import dev.pelsatia.aida.profile.domain.repo.PictureRepo

import javax.inject.Inject

class UploadPicture @Inject constructor(private val pictureRepo: PictureRepo) {
    suspend operator fun invoke(data: ByteArray) = pictureRepo.uploadPicture(data)
}
