/*
 * Loads recent home posts through the notification API and swaps each post's remote image for a
 * locally cached copy before returning the list. The API call runs through callWrapper, and `!!`
 * means a null result throws NullPointerException.
 */
package dev.pelsatia.aida.app.presentation.data.repo

import android.content.Context
import android.util.Log
import dev.pelsatia.aida.app.presentation.domain.repo.PostRepo
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.app.shared.data.utility.downloadAndCache
import dev.pelsatia.aida.notification.clients.retrofit.api.NotificationControllerApi
import dev.pelsatia.aida.notification.clients.retrofit.model.PostDto
import javax.inject.Inject

class PostRepoImpl @Inject constructor(
    private val notificationControllerApi: NotificationControllerApi,
    private val callWrapper: CallWrapper,
    private val deviceTokens: DeviceTokens
) :
    PostRepo {

    override suspend fun getPosts(context: Context): List<PostDto> {
        // Each post's image download finishes before the map moves on to the next post.
        return callWrapper.call(notificationControllerApi.getRecentMobileHomePosts(1, 5))!!
            .map {
                // Replace the remote image with a locally cached copy
                Log.i("postDtoImage", "old: " + it.image)
                // Passes the cached path to the post's image setter, so the returned list holds
                // the same updated objects.
                it.image(context.downloadAndCache(path = it.image))
                Log.i(
                    "postDtoImage",
                    "new: " + context.downloadAndCache(path = it.image)
                )
                it
            }
    }
}
