/*
 * Domain contract for loading posts, taking a Context that implementations can use for caching.
 */
package dev.pelsatia.aida.app.presentation.domain.repo

import android.content.Context
import dev.pelsatia.aida.notification.clients.retrofit.model.PostDto

interface PostRepo {

    suspend fun getPosts(context: Context): List<PostDto>
}
