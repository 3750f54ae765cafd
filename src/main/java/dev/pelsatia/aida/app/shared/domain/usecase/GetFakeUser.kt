/*
 * Wraps the user-state repo's fake-user query as an injectable use case and returns its Boolean
 * result unchanged.
 */
package dev.pelsatia.aida.app.shared.domain.usecase

import dev.pelsatia.aida.app.shared.data.utility.CustomHttpException
import dev.pelsatia.aida.app.shared.domain.repo.UserStateRepo
import javax.inject.Inject

class GetFakeUser @Inject constructor(
    private val userStateRepo: UserStateRepo
){
    /**
     * Declared for Java callers; the body catches nothing, so anything the repo throws reaches the
     * caller.
     */
    @Throws(CustomHttpException::class)
    suspend operator fun invoke(): Boolean{
        return userStateRepo.getFakeUser()
    }
}
