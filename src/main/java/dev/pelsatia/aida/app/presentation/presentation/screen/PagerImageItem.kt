/*
 * Renders one page of the home banner pager from the posts loaded in the background. While the
 * result list is empty it shows the bundled logo. Otherwise it loads that page's post image with
 * Coil, stretches it to fill the page, and opens the post's url on tap. MainScreenPagerPage builds
 * a PagerImageItem and calls its PagerScope extension with the page number.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.notification.clients.retrofit.model.PostDto

internal class PagerImageItem(private val postListState: State<BackgroundTaskResult<List<PostDto>>>, private val uriHandler: UriHandler) {

    @Composable operator fun PagerScope.invoke(page: Int) {
        // Reading postListState.value during composition makes the page redraw once the result
        // list changes.
        if (postListState.value.result.isEmpty())
            Image(painterResource(R.drawable.irandoc_logo), "Banner", Modifier.fillMaxSize())
        else {
            val context = LocalContext.current
            // page indexes the result list directly, so it must be below the list's size. The
            // click lambda reads the list again when tapped.
            AsyncImage(ImageRequest.Builder(context).data(postListState.value.result[page].image).build(),
                "Banner", Modifier.fillMaxSize().clickable { uriHandler.openUri(postListState.value.result[page].url) }, contentScale = ContentScale.FillBounds)
        }
    }
}

/** One page of the home screen's banner pager: the post's image, or the logo while there are none. */
@Composable
fun PagerScope.MainScreenPagerPage(
    postList: State<BackgroundTaskResult<List<PostDto>>>,
    uriHandler: UriHandler,
    page: Int
) = with(PagerImageItem(postList, uriHandler)) { this@MainScreenPagerPage(page) }
