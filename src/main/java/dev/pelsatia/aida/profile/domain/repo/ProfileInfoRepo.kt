/*
 * Declares one suspending call that supplies the ProfileInfo model.
 */
package dev.pelsatia.aida.profile.domain.repo

import dev.pelsatia.aida.requests.clients.retrofit.model.ProfileInfo

interface ProfileInfoRepo {
    suspend fun getProfileInfo(): ProfileInfo
}
