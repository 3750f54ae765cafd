/*
 * Shows the message list with a two-tab switch, and reloads through NotificationViewModel whenever
 * the selected tab changes. The screen only renders the view model's single messagesResponse
 * state, as an error dialog, the empty-list text or the rows. Control flows in a loop: the tab
 * index chosen in tabLayout is written back to tab, which re-keys the LaunchedEffect, which calls
 * load, which updates messagesResponse.
 */
package dev.pelsatia.aida.app.dashboard.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.activity.ComponentActivity
import androidx.navigation.NavController

import dev.pelsatia.aida.app.dashboard.R
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.NotificationViewModel
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.component.others.tabLayout
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme.darkGray
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme.lightGray
import dev.pelsatia.aida.notification.clients.retrofit.model.GetMessagesRequest.TypeEnum
import dev.pelsatia.aida.notification.clients.retrofit.model.MessageDto

/**
 * The messages of one type (news or notifications), of messageService only when it is given.
 * Each reload marks the messages shown before it as read.
 */
@Composable
fun NotificationScreen(navController: NavController, messageService: String?) {
    // The activity's instance, the one the bottom bar fills: what it showed is marked read here.
    val notificationViewModel: NotificationViewModel =
        hiltViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
    // Loading, error and result all arrive in this one state object, and every new value
    // recomposes the screen.
    val messages by notificationViewModel.messagesResponse.collectAsState()
    // 0 = news, 1 = notifications
    var tab by remember { mutableIntStateOf(1) }
    // The list order must match the tab index that load maps: position 0 is news and position 1 is
    // notifications.
    val tabList = listOf(
        stringResource(R.string.dashboard_news),
        stringResource(SharedR.string.shared_all_notifications)
    )
    // The lambda reads tab when it runs, so a retry from the error dialog reloads whichever tab is
    // on screen. The first and last arguments are always passed as null.
    val load = {
        notificationViewModel.getMessage(
            null, if (tab == 0) TypeEnum.NEWS else TypeEnum.NOTIFICATION, messageService, null
        )
    }
    // Runs on first composition and again on every tab change. Because tab starts at 1, the screen
    // opens on notifications.
    LaunchedEffect(tab) { load() }

    // A null error means the last request did not fail.
    messages.error?.let {
        // An empty error string is also treated as no failure, so no dialog appears.
        if (it.isNotEmpty())
            // Dismissing the dialog leaves the screen. The trailing retry lambda re-runs load for
            // the current tab.
            ErrorMessageDialog(it, onDismiss = { navController.navigateUp() }) { load() }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title bar's back action pops this screen.
        TitleView(title = stringResource(SharedR.string.shared_notifications)) {
            navController.navigateUp()
        }
        Spacer(Modifier.height(30.dp))
        // tabLayout returns a selected index, which is written into tab. A different value
        // re-triggers the LaunchedEffect above.
        tab = tabLayout(items = tabList, initialIndex = tab)
        // The empty-list text appears only after loading ends, so an empty list during a fetch
        // shows nothing.
        if (!messages.loading && messages.result.messages.isEmpty()) {
            Text(text = "پیامی وجود ندارد", fontFamily = fontFamily)
        }
        // Forces a right-to-left layout for the list, whatever the device locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            LazyColumn(Modifier.fillMaxWidth()) {
                // Each message is followed by a 2 dp light-gray divider, including the last
                // message.
                items(messages.result.messages) { message ->
                    NotificationItem(message)
                    Spacer(Modifier.fillMaxWidth().height(2.dp).background(lightGray))
                }
            }
        }
    }
}

/**
 * Subject (blue while unread), content and, when there is one, the link that opens in the browser.
 */
@Composable
private fun NotificationItem(message: MessageDto) {
    // Read during composition because openUri is later called from a click callback, where
    // composition locals cannot be read.
    val uriHandler = LocalUriHandler.current
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(SharedR.dimen.screen_padding), vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // A null subject shows as empty text. A read value of null counts as unread, the same as
        // false, so the subject turns blue.
        Text(
            text = message.subject ?: "",
            color = if (message.read != true) blue else darkGray,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )
        Text(text = message.content, fontFamily = fontFamily)
        // A null or blank link shows nothing. Otherwise the link text opens through the uri
        // handler when tapped.
        message.link?.takeIf { it.isNotBlank() }?.let { link ->
            Text(
                text = link,
                modifier = Modifier.clickable { uriHandler.openUri(link) },
                color = blue,
                fontFamily = fontFamily
            )
        }
    }
}
