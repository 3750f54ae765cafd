/*
 * Declares one non-suspending call that clears user data, so it can be called outside coroutines.
 */
package dev.pelsatia.aida.profile.domain.repo

interface UserRepo {
    fun clearUserData()
}
