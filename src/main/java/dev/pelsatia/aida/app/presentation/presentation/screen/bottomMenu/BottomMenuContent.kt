/*
 * Builds the four bottom navigation entries: home, requests, notifications and profile. Their ids
 * and titles are read from string resources on each call. Only the notifications entry carries a
 * badge, set from hasUnreadMessage. Each navigation string acts as a route prefix for
 * BottomNavigationItem.isSelected. Home and profile use literal routes, and requests and
 * notifications use DashboardScreens routes.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen.bottomMenu

import android.content.Context
import dev.pelsatia.aida.app.dashboard.presentation.screen.DashboardScreens
import dev.pelsatia.aida.app.shared.R

/**
 * Returns a new list on each call, and the badge value is copied in when the list is built.
 */
fun returnBottomMenuContent(context: Context, hasUnreadMessage: Boolean) = listOf(
    BottomNavigationItem(
        id = context.getString(R.string.shared_home_id),
        title = context.getString(R.string.shared_home),
        filledIcon = R.drawable.ic_filled_home,
        outlinedIcon = R.drawable.ic_outlined_home,
        navigation = "MainScreen"
    ),
    BottomNavigationItem(
        id = context.getString(R.string.shared_requests_id),
        title = context.getString(R.string.shared_requests),
        filledIcon = R.drawable.ic_filled_requests,
        outlinedIcon = R.drawable.ic_outlined_requests,
        navigation = DashboardScreens.RequestScreen.route
    ),
    BottomNavigationItem(
        id = context.getString(R.string.shared_notifications_id),
        title = context.getString(R.string.shared_notifications),
        filledIcon = R.drawable.ic_filled_notif,
        outlinedIcon = R.drawable.ic_outlined_notif,
        hasBadge = hasUnreadMessage,
        navigation = DashboardScreens.NotificationScreen.route
    ),
    BottomNavigationItem(
        id = context.getString(R.string.shared_profile_id),
        title = context.getString(R.string.shared_profile),
        filledIcon = R.drawable.ic_filled_profile,
        outlinedIcon = R.drawable.ic_outlined_profile,
        navigation = "profile"
    )
)
