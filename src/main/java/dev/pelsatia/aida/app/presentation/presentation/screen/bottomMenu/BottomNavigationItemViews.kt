package dev.pelsatia.aida.app.presentation.presentation.screen.bottomMenu

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.NotificationViewModel
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.irandoc.R
import dev.pelsatia.aida.notification.clients.retrofit.model.GetMessagesRequest

/**
 * The item's icon: filled while its screen is current, outlined otherwise, with a dot (read out as
 * unread notifications) when it has a badge.
 */
@Composable
fun BottomNavigationItemIcon(menuItem: BottomNavigationItem, currentScreen: String?) {
    val unread = stringResource(R.string.app_unread_notifications)
    BadgedBox(badge = { if (menuItem.hasBadge) Badge(Modifier.semantics { contentDescription = unread }) }) {
        Icon(
            painter = painterResource(if (menuItem.isSelected(currentScreen)) menuItem.filledIcon else menuItem.outlinedIcon),
            contentDescription = menuItem.title
        )
    }
}

@Composable
fun BottomNavigationItemLabel(menuItem: BottomNavigationItem) = Text(text = menuItem.title, fontFamily = fontFamily)

/**
 * Fetches the user's notifications into messageModel for the bottom bar's badge. Unlike the
 * notification screen, this marks none of them read.
 */
fun loadNotifications(messageModel: NotificationViewModel) = messageModel.getMessage(
    from = null,
    type = GetMessagesRequest.TypeEnum.NOTIFICATION,
    service = null,
    isRead = null,
    isNotificationScreen = false
)
