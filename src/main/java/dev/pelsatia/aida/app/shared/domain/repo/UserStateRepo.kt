package dev.pelsatia.aida.app.shared.domain.repo

import dev.pelsatia.aida.app.shared.data.utility.CustomHttpException
import dev.pelsatia.aida.app.shared.domain.utility.UserState

/**
 * Contract for looking up user state, a fake-user check that may throw CustomHttpException, and
 * non-suspending logout.
 */
interface UserStateRepo {
    suspend fun getUserState(): UserState
    @Throws(CustomHttpException::class)
    suspend fun getFakeUser(): Boolean
    fun logout()
}
