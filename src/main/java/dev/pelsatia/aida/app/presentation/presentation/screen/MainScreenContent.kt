/*
 * Lays out the home column: a name line, a search row and a banner card. It also drives the
 * banner's automatic paging. Two effects share a LongRef. One passes it to recordPageStateChange
 * on every page change. The other starts autoScrollPager with the same ref whenever the post count
 * changes. The card reads posts through an updated-state wrapper, so it always sees the newest
 * list.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.domain.model.UserProfile
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.notification.clients.retrofit.model.PostDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's body: the user's name from the token, a search box into Ganj (the search
 * button, and the drawer's Ganj entry, carry its text) and the banner of recent posts, which
 * moves on by itself after 5 seconds without a page change.
 */
@Composable
fun mainScreenContent(
    paddingValues: PaddingValues,
    screenWidth: Dp,
    postList: BackgroundTaskResult<List<PostDto>>,
    coroutineScope: CoroutineScope,
    uriHandler: UriHandler,
    searchValue: MutableState<String>,
    navController: NavController,
    profileInfo: UserProfile?
) {
    // rememberUpdatedState keeps one State object and replaces its value on each recomposition.
    // MainScreenCardContent therefore reads the newest posts through the same object.
    val postListState = rememberUpdatedState(postList)
    // Zero while no posts have loaded. This count keys the auto-scroll effect below.
    val pageCount = postList.result.size
    // One page shows the logo while there are no posts.
    val pagerState = rememberPagerState { maxOf(pageCount, 1) }
    // A plain mutable holder rather than Compose state, so writes to it never trigger a
    // recomposition. remember keeps the same instance across recompositions.
    val lastPageChange = remember { Ref.LongRef() }
    // Keyed on the current page, so any page change re-runs it, whether from a swipe, a button or
    // auto-advance.
    LaunchedEffect(pagerState.currentPage) { recordPageStateChange(lastPageChange) }
    // Restarts when the post count changes, for example from 0 to 3 once posts load. The effect's
    // previous coroutine is then cancelled.
    LaunchedEffect(pageCount) { autoScrollPager(pageCount, lastPageChange, coroutineScope, pagerState) }

    // Scaffold padding is applied first, then screen padding, then scrolling, so the scrolling
    // area sits inside both insets.
    Column(
        Modifier
            .padding(paddingValues)
            .padding(dimensionResource(R.dimen.screen_padding))
            .verticalScroll(rememberScrollState())
    ) {
        // No name line is drawn until a profile exists. A missing name or family part becomes
        // empty, so a profile with only a name shows it with a trailing space.
        if (profileInfo != null)
            Text(text = "${profileInfo.name.orEmpty()} ${profileInfo.family.orEmpty()}", fontFamily = fontFamily)
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The field edits searchValue directly. The trailing icon and SearchBarContent read
            // that same state.
            OutlinedTextField(
                value = searchValue.value,
                onValueChange = { searchValue.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.shared_search_in_ganj), fontFamily = fontFamily) },
                trailingIcon = { SearchContent(searchValue) },
                singleLine = true
            )
            // SearchBarContent returns composable content, which is invoked here straight away.
            SearchBarContent(navController, searchValue)()
        }
        Spacer(Modifier.height(10.dp))
        // The banner is half the screen width in height, giving a 2:1 card.
        Card(Modifier.fillMaxWidth().height(screenWidth / 2)) {
            // The returned content is invoked with the card's column scope.
            MainScreenCardContent(pagerState, postListState, uriHandler, coroutineScope)(this)
        }
    }
}

/** The banner's button to the next post. */
@Composable
fun forwardIcon() = Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null, tint = Color.White)

/** The banner's button to the previous post. */
@Composable
fun backwardIcon() = Icon(painterResource(R.drawable.ic_arrow_right), contentDescription = null, tint = Color.White)
