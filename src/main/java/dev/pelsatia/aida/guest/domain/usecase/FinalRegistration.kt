/*
 * Wraps GuestRepo.secondRegister, so the last registration step runs that call on the model
 * unchanged, null included, and returns its String.
 */
package dev.pelsatia.aida.guest.domain.usecase

import dev.pelsatia.aida.guest.domain.model.FinalRegistrationModel
import dev.pelsatia.aida.guest.domain.repo.GuestRepo
import javax.inject.Inject

class FinalRegistration @Inject constructor(private val guestRepo: GuestRepo) {
    suspend operator fun invoke(finalRegistrationModel: FinalRegistrationModel?) =
        guestRepo.secondRegister(finalRegistrationModel)
}
