/*
 * Injectable use case passing the caller's Context straight to PictureRepo.loadPicture and
 * returning its String unchanged.
 */
package dev.pelsatia.aida.profile.domain.usecase

import android.content.Context

import dev.pelsatia.aida.profile.domain.repo.PictureRepo

import javax.inject.Inject

class LoadPicture @Inject constructor(private val pictureRepo: PictureRepo) {
    suspend operator fun invoke(context: Context) = pictureRepo.loadPicture(context)
}
