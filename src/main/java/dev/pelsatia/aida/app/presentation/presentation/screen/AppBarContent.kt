/*
 * Builds the home screen's top bar. mainScreenTopBar wraps the coroutine scope and scaffold state
 * in an AppBarContent and invokes it at once, and the bar's callback opens the scaffold's drawer.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import dev.pelsatia.aida.app.presentation.presentation.screen.view.AppBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AppBarContent(private val scope: CoroutineScope, private val scaffoldState: ScaffoldState) {

    @Composable operator fun invoke() {
        // drawerState.open() suspends while the drawer animates, so it runs in a coroutine
        // launched on the given scope rather than directly in the click callback.
        AppBar { scope.launch { scaffoldState.drawerState.open() } }
    }
}

/** The home screen's top bar; its menu icon opens the drawer. */
@Composable
fun mainScreenTopBar(coroutineScope: CoroutineScope, scaffoldState: ScaffoldState) =
    AppBarContent(coroutineScope, scaffoldState)()
