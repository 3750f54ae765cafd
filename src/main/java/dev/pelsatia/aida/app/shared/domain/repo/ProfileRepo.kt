package dev.pelsatia.aida.app.shared.domain.repo

import dev.pelsatia.aida.app.shared.domain.model.UserProfile

interface ProfileRepo {
    /**
     * Not suspending; null while no access token is stored.
     */
    fun getProfile(): UserProfile?
}
