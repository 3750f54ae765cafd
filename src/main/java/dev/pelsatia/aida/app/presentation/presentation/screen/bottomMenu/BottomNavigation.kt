/*
 * Renders the app's bottom navigation bar from the state of a MainViewModel and an activity-scoped
 * NotificationViewModel. While the bar is composed it sends the user to the "guest" route once
 * signed out, pulses the bar colour while the ingoing count is non-zero, and calls
 * loadNotifications every minute. Menu items come from returnBottomMenuContent, which is told
 * whether any unread message exists. UpShadow draws a soft gradient strip after the bar.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen.bottomMenu

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.NotificationViewModel
import dev.pelsatia.aida.app.presentation.presentation.screen.utile.getCurrentScreen
import dev.pelsatia.aida.app.presentation.presentation.viewmodel.MainViewModel
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme.lightBlue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Composable
fun BottomNavigation(context: Context, navController: NavController) {
    val model: MainViewModel = hiltViewModel()
    val number = model.ingoing.collectAsState()
    val guest = model.signedOut.collectAsState()
    // Scoping to the hosting activity lets screens on the same activity share one instance, so the
    // host must be a ComponentActivity or the cast throws.
    val  messageModel : NotificationViewModel = hiltViewModel( viewModelStoreOwner = LocalContext.current as ComponentActivity)
    val messages = messageModel.messagesResponse.collectAsState()
    val color = remember { androidx.compose.animation.Animatable(Color.White) }
    val currentScreen = getCurrentScreen(navController)
    LaunchedEffect( key1 = guest.value) {
        if (guest.value){
            // popUpTo(0) clears the whole back stack, so Back cannot return to signed-in screens.
            navController.navigate("guest") { popUpTo(0) }
        }
    }
    // Pulse the bar background while there are ingoing items
    LaunchedEffect(key1 = (number.value == 0)) {
        // Restarting the effect cancels the infinite animation, and this snap leaves the bar white
        // once the count returns to zero.
        color.snapTo(Color.White)
        if (number.value != 0)
            color.animateTo(lightBlue, infiniteRepeatable(tween(1000), RepeatMode.Reverse))
    }

    // Refresh notifications once a minute
    LaunchedEffect(key1 = Unit) {
        // The loop stops only when the effect is cancelled as the bar leaves composition; delay is
        // where that cancellation lands.
        while(true) {
            withContext(Dispatchers.Default) {
                loadNotifications(messageModel)
            }
            delay(60000)
        }
    }


    // A null read flag counts as unread, since only true is excluded.
    val unreadMessage = messages.value.result.messages.filter {
        (it.read != true)
    }
    NavigationBar(containerColor = color.value) {
        returnBottomMenuContent(context, (unreadMessage.size != 0))
            .forEach { menu ->
                val selected = menu.isSelected(currentScreen)
                val customColor = NavigationBarItemDefaults.colors(
                    selectedIconColor = blue,
                    indicatorColor = lightBlue,
                )
                NavigationBarItem(
                    selected = selected,
                    onClick = {
                        if (!menu.isSelected(currentScreen))
                            navController.navigate(menu.navigation){
                                launchSingleTop = true
                            }
                    },
                    icon = { BottomNavigationItemIcon(menuItem = menu, currentScreen = currentScreen ) },
                    label = { BottomNavigationItemLabel(menuItem = menu) },
                    alwaysShowLabel = false,
                    colors = customColor
                )
            }

    }
    UpShadow()
}

@Composable
fun UpShadow(alpha : Float = 0.1f, height: Dp = 12.dp) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(height)
            .background(
                Brush
                    .verticalGradient(
                        listOf(Color.Transparent, Color.Black.copy(alpha))
                    )
            )
    )
}
