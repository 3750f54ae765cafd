/*
 * Holds background results for a verification email URI, a user profile and a token refresh, each
 * in a private mutable state flow filled by updateInBackground. Only the first two get read-only
 * views, and refreshing the token also starts a profile reload.
 */
package dev.pelsatia.aida.app.shared.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dev.pelsatia.aida.app.shared.domain.model.UserProfile
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile
import dev.pelsatia.aida.app.shared.domain.usecase.GetVerificationEmailUri
import dev.pelsatia.aida.app.shared.domain.usecase.RefreshToken
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class VerifyEmailViewModel @Inject constructor(
    private val getVerificationEmailUri: GetVerificationEmailUri,
    private val refreshToken: RefreshToken,
    private val getUserProfile: GetUserProfile
) : ViewModel() {

    private val _verificationEmailUri = MutableStateFlow(BackgroundTaskResult<String?>())
    val verificationEmailUri = _verificationEmailUri.asStateFlow()

    private val _userProfile = MutableStateFlow(BackgroundTaskResult<UserProfile?>())
    val userProfile = _userProfile.asStateFlow()

    /**
     * With no public view, the refresh result stays inside this class.
     */
    private val _refreshToken = MutableStateFlow(BackgroundTaskResult<Boolean?>())

    // The use cases share their names with the functions below, so they are invoked explicitly.
    fun getVerificationEmailUri() =
        updateInBackground(_verificationEmailUri) { getVerificationEmailUri.invoke() }

    fun getUserProfile() = updateInBackground(_userProfile) { getUserProfile.invoke() }

    /**
     * The refresh use case is awaited before getUserProfile(), which here resolves to the member
     * function, so the reload updates _userProfile. If the refresh throws, neither the reload nor
     * true follows.
     */
    fun refreshToken() = updateInBackground(_refreshToken) {
        refreshToken.invoke()
        // The claims are read again only once the new token is stored.
        getUserProfile()
        true
    }
}
