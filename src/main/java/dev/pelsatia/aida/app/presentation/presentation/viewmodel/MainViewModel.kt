/*
 * Holds a main screen's state as read-only StateFlows: the call and sign-out signals taken from
 * CallWrapper, the current user profile, and a post list loaded in the background. Nothing loads
 * on its own. profileInfo stays null until getUserInfo is called, and postList holds an empty list
 * until getPosts is called.
 */
package dev.pelsatia.aida.app.presentation.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import dev.pelsatia.aida.app.presentation.domain.usecase.GetPosts
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.app.shared.domain.model.UserProfile
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.notification.clients.retrofit.model.PostDto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MainViewModel @Inject constructor(
    private val getUserProfile: GetUserProfile,
    private val getPosts: GetPosts,
    callWrapper: CallWrapper
) : ViewModel() {

    /**
     * These are read-only views over CallWrapper's own flows, so values set there reach collectors
     * here directly.
     */
    val ingoing = callWrapper.ingoingListener.asStateFlow()
    val signedOut = callWrapper.signedOutListener.asStateFlow()

    private val _profileInfo = MutableStateFlow<UserProfile?>(null)
    val profileInfo = _profileInfo.asStateFlow()

    private val _postList =
        MutableStateFlow(BackgroundTaskResult<List<PostDto>>(data = listOf()))
    val postList: StateFlow<BackgroundTaskResult<List<PostDto>>> = _postList.asStateFlow()

    fun getUserInfo() {
        // This runs on the caller's thread, and each call replaces the earlier profile, null
        // included.
        _profileInfo.value = getUserProfile.invoke()
    }

    fun getPosts(context: Context) {
        // The loading work and the handling of its result are handed to updateInBackground, which
        // is given _postList as the flow to update.
        updateInBackground(_postList) {
            getPosts.invoke(context)
        }
    }
}
