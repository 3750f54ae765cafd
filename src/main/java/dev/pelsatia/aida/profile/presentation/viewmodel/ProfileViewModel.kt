/*
 * Holds profile screen state as read-only StateFlows backed by private MutableStateFlows. Two
 * methods call their use cases directly: getUserInfo stores its result, and clearUserData stores
 * nothing. The other four pass a private flow and a use-case lambda to updateInBackground, which
 * is given the flow that receives the outcome.
 */
package dev.pelsatia.aida.profile.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import dev.pelsatia.aida.app.shared.domain.model.UserProfile
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile
import dev.pelsatia.aida.app.shared.domain.usecase.GetVerificationEmailUri
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.profile.domain.usecase.ClearUserData
import dev.pelsatia.aida.profile.domain.usecase.GetProfileInfo
import dev.pelsatia.aida.profile.domain.usecase.LoadPicture
import dev.pelsatia.aida.profile.domain.usecase.UploadPicture
import dev.pelsatia.aida.requests.clients.retrofit.model.ProfileInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfileViewModel @Inject constructor(
    private val getUserProfile: GetUserProfile,
    private val clearUserData: ClearUserData,
    private val uploadPicture: UploadPicture,
    private val loadPicture: LoadPicture,
    private val getProfileInfo: GetProfileInfo,
    private val getVerificationEmailUri: GetVerificationEmailUri
) : ViewModel() {

    /**
     * Stays null until getUserInfo is first called.
     */
    private val _userInfo = MutableStateFlow<UserProfile?>(null)
    val userInfo: StateFlow<UserProfile?> = _userInfo.asStateFlow()

    /**
     * Starts as a BackgroundTaskResult with null data, so observers see no upload outcome before
     * uploadPicture is called.
     */
    private val _hasPictureUploaded = MutableStateFlow<BackgroundTaskResult<Int?>>(BackgroundTaskResult(data = null))
    val hasPictureUploaded: StateFlow<BackgroundTaskResult<Int?>> = _hasPictureUploaded.asStateFlow()

    private val _picturePath = MutableStateFlow<BackgroundTaskResult<String>>(BackgroundTaskResult(data = ""))
    val picturePath: StateFlow<BackgroundTaskResult<String>> = _picturePath.asStateFlow()

    private val _profileInfo = MutableStateFlow<BackgroundTaskResult<ProfileInfo?>>(BackgroundTaskResult(data = null))
    val profileInfo = _profileInfo.asStateFlow()

    private val _verificationEmailUri = MutableStateFlow<BackgroundTaskResult<String?>>(BackgroundTaskResult(data = null))
    val verificationEmailUri = _verificationEmailUri.asStateFlow()

    /**
     * Runs the use case on the caller's thread and replaces the whole value; StateFlow does not
     * re-emit a value equal to the current one.
     */
    fun getUserInfo() {
        _userInfo.value = getUserProfile()
    }

    /**
     * Leaves every flow untouched, so userInfo keeps the previous profile until getUserInfo runs
     * again.
     */
    fun clearUserData() {
        clearUserData.invoke()
    }

    /**
     * The byte array goes to the use case as is, with no copy or size check here.
     */
    fun uploadPicture(data: ByteArray) {
        updateInBackground(_hasPictureUploaded) {
            uploadPicture.invoke(data)
        }
        _hasPictureUploaded.value = BackgroundTaskResult(data = null)

    }

    /**
     * The context only reaches the use case inside the lambda and is not stored in a field.
     */
    fun loadPicture(context: Context) {
        updateInBackground(_picturePath) {
            loadPicture.invoke(context)
        }
    }

    /**
     * Each call hands a new block to updateInBackground for the same flow.
     */
    fun getProfileInfo() {
        updateInBackground(_profileInfo) {
            getProfileInfo.invoke()
        }
    }

    fun getVerificationEmailUri() {
        updateInBackground(_verificationEmailUri) {
            getVerificationEmailUri.invoke()
        }
    }

}
