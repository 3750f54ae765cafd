/*
 * A use case that passes the Context to PostRepo.getPosts and returns the post list unchanged.
 */
package dev.pelsatia.aida.app.presentation.domain.usecase

import android.content.Context
import dev.pelsatia.aida.app.presentation.domain.repo.PostRepo
import javax.inject.Inject

class GetPosts @Inject constructor(
    private val postRepo: PostRepo
) {
    suspend operator fun invoke(context: Context) = postRepo.getPosts(context)
}
