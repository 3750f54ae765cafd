package dev.pelsatia.aida.app.shared.domain.repo

import dev.pelsatia.aida.app.shared.domain.model.UserProfile

interface ProfileRepo {
    /**
     * Not suspending, and it always returns a non-null profile.
     */
    fun getProfile(): UserProfile
}
