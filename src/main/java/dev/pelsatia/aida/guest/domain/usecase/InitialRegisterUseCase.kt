/*
 * Starts registration by forwarding six identity and contact fields to GuestRepo.initialRegister.
 */
package dev.pelsatia.aida.guest.domain.usecase

import dev.pelsatia.aida.guest.domain.model.InitialRegisterModel
import dev.pelsatia.aida.guest.domain.repo.GuestRepo
import javax.inject.Inject

class InitialRegisterUseCase @Inject constructor(private val guestRepo: GuestRepo) {

    /**
     * The arguments are passed by position, and all six are String?, so a reordered argument would
     * still compile.
     */
    suspend operator fun invoke(
        birthDate: String?,
        citizenShip: String?,
        email: String?,
        nationalCode: String?,
        passportNumber: String?,
        phoneNumber: String?,
    ): InitialRegisterModel =
        guestRepo.initialRegister(
            birthDate, citizenShip, email, nationalCode, passportNumber, phoneNumber
        )
}
