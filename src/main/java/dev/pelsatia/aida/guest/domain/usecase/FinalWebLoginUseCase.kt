/*
 * Finishes the web login by handing the code and redirect URI unchanged to GuestRepo.finalWebLogin
 * and returning its FinalWebLoginResponseModel, with no checks or catching.
 */
package dev.pelsatia.aida.guest.domain.usecase

import dev.pelsatia.aida.guest.domain.model.FinalWebLoginResponseModel
import dev.pelsatia.aida.guest.domain.repo.GuestRepo
import javax.inject.Inject

class FinalWebLoginUseCase @Inject constructor(
    private val guestRepo: GuestRepo
) {


    suspend operator fun invoke(
        code: String?,
        redirectUri: String?
    ): FinalWebLoginResponseModel = guestRepo.finalWebLogin(code, redirectUri)

}
