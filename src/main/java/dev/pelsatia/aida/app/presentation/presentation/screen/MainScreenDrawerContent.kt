/*
 * Builds the home screen's drawer and maps each clicked item's id to an action: navigating to a
 * route, passing a fixed address to openLink, raising one of the two dialog flags, or switching
 * the theme. Items come from returnDrawerContent, and DrawerBody reports clicks back through the
 * lambda. The ids matched here must equal the ids in that list, and an unmatched id does nothing.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.example.tik.presentation.screen.TikScreen
import dev.pelsatia.aida.app.edu.presentation.screen.EduScreen
import dev.pelsatia.aida.app.ganj.presentation.screen.GanjScreen
import dev.pelsatia.aida.app.shared.presentation.component.drawer.DrawerBody
import dev.pelsatia.aida.app.shared.presentation.component.drawer.DrawerHeader
import dev.pelsatia.aida.app.shared.presentation.component.drawer.returnDrawerContent
import dev.pelsatia.aida.app.shared.presentation.utility.AppTheme

/**
 * The dialog flags and the search text are MutableState held by the caller. Setting a flag here
 * updates whatever reads it, and the Ganj route takes the search value current at click time.
 */
internal class MainScreenDrawerContent(
    private val context : Context,
    private val theme: String,
    private val navController: NavController,
    private val showAboutUsDialog: MutableState<Boolean>,
    private val showContactUsDialog: MutableState<Boolean>,
    private val searchValueState: MutableState<String>
) {

    /**
     * Declared on ColumnScope so the header and the body are laid out as children of the drawer's
     * column. mainScreenDrawer supplies that receiver.
     */
    @Composable operator fun ColumnScope.invoke() {

        DrawerHeader()

        // Rebuilt from context on every composition of this drawer.
        val drawer = returnDrawerContent(context)

        // The theme item is checked after the when and toggles from the theme passed in: "Light"
        // becomes "Dark", and any other value, such as "Dark", becomes "Light".
        DrawerBody(drawer, theme = theme,
            onItemClickListener = {
                when (it.id) {
                    "ganj" -> navController.navigate(GanjScreen.FirstScreen.withArgs(searchValueState.value))
                    "sabt" -> navController.navigate("sabt")
                    "hammanand jo" -> navController.navigate(TikScreen.FirstTikScreen.route)
                    "rules" -> openLink(context, "https://registry.docs-institute.example/Home/Circular")
                    "pishine" -> navController.navigate("pishine")
                    // By the edu graph's route: its start route "first" also matches the Ganj graph's first screen.
                    "amoozesh" -> navController.navigate("edu")
                    "irandoc_guide" -> openLink(context, "https://helpdesk.docs-institute.example/Dana/kb/custom/portal/view/2-%D9%BE%D8%B1%D8%B3%D8%B4%E2%80%8C%D9%87%D8%A7%DB%8C-%D9%87%D9%85%DB%8C%D8%B4%DA%AF%DB%8C")
                    "contact us" -> showContactUsDialog.value = true
                    "about us" -> showAboutUsDialog.value = true
                }

                if (it.id == "theme")
                    if (theme == "Light")
                        AppTheme.onThemeChanged("Dark", context, 0)
                    else
                        AppTheme.onThemeChanged("Light", context, 0)
            })
    }
}

/** The home screen's drawer: a header and an entry for each service, the theme and the dialogs. */
@Composable
fun ColumnScope.mainScreenDrawer(
    context: Context,
    theme: String,
    navController: NavController,
    showAboutUsDialog: MutableState<Boolean>,
    showContactUsDialog: MutableState<Boolean>,
    searchValue: MutableState<String>
) = with(MainScreenDrawerContent(context, theme, navController, showAboutUsDialog, showContactUsDialog, searchValue)) {
    // this@mainScreenDrawer is the caller's ColumnScope, so the extension invoke runs inside that
    // column.
    this@mainScreenDrawer()
}
