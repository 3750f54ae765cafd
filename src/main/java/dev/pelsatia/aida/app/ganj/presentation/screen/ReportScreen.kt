/*
 * Builds the report form screen in Compose: a top bar, a title, an explanation paragraph, a
 * dropdown for choosing a topic, a free-text report field and a submit button. ReportScreen lays
 * these out in one column and passes each child only display data. The chosen topic and the typed
 * message live in state remembered inside ReportChoseTitle and ReportTextField, so the screen
 * never reads them back. Submitting only pops the navigation back stack, which discards that state
 * along with the screen.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.presentation.screen.view.shared.TopBar
import dev.pelsatia.aida.app.ganj.presentation.screen.view.shared.TitleText
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

@Composable
fun ReportScreen(
    navController: NavController
) {

    // The 24dp padding applies to every child, and the white background is drawn before it, so the
    // padded margin stays white too.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(all = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The menu icon's click handler is empty, so tapping it does nothing.
        TopBar(
            painter = painterResource(R.drawable.menu_icon),
            onClick = {}
        )

        TitleText(stringResource(R.string.gozaresh_eshkal), true)

        // These options are fixed in code and shown in this order. The list is rebuilt on each
        // recomposition of ReportScreen.
        val titleList = listOf(
            "حقوق",
            "علوم سیاسی",
            "مدیریت",
            "ریاضی"

        )

        // Only the explanation text is forced right-to-left. The dropdown and text field keep the
        // surrounding layout direction and instead set end alignment on their own text.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

            ReportExplanationText(text = stringResource(R.string.gozaresh_eshkal_note))

        }

        ReportChoseTitle(titleList = titleList)

        ReportTextField(placeholderText = stringResource(R.string.report_hint))


        // The weighted spacer takes all leftover height in the column, which pushes the submit
        // button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // The click does not read the selected topic or the message; it only returns to the
        // previous destination.
        PrimaryButton(
            text = stringResource(R.string.sabt),
            onClick = {
                navController.popBackStack()
            }
        )


    }

}

@Composable
fun ReportExplanationText(
    text: String
) {

    // Justify spreads each full line across the whole width. The last line keeps normal alignment.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(SharedR.dimen.padding_12)),
        text = text,
        textAlign = TextAlign.Justify,
        style = Fonts.Styles.subtitle2
    )

}

/**
 * Shows a read-only field that displays the chosen option, plus a dropdown menu listing titleList.
 * Choosing an item writes it into the field and closes the menu.
 */
@Composable
fun ReportChoseTitle(
    titleList: List<String>
) {

    // Whether the menu is open. The arrow icon, the item clicks and dismissal are the only things
    // that change it.
    var isExpended by remember {
        mutableStateOf(false)
    }


    // Starts empty, so the placeholder shows until an item is picked. It survives recomposition
    // but not leaving the composition.
    var title by remember {
        mutableStateOf("")
    }


    // The Box anchors the DropdownMenu, so the menu opens relative to this Box rather than to the
    // whole screen.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {


        // With readOnly set to true the keyboard cannot edit the value, so title changes in
        // practice only through the menu item clicks below.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            value = title,
            singleLine = false,
            onValueChange = { title = it },
            placeholder = { Text(text = stringResource(R.string.drsw_chist), textAlign = TextAlign.End) },


            textStyle = TextStyle(
                fontFamily = fontFamily,
                textAlign = TextAlign.End
            ),

            readOnly = true,
            leadingIcon = {

                val icon = if (isExpended) {
                    // An up arrow while the menu is open signals that another tap will close it.
                    Icons.Default.KeyboardArrowUp
                } else {
                    Icons.Default.KeyboardArrowDown

                }


                Icon(icon, null,

                    modifier = Modifier
                        .clickable(
                            interactionSource = remember {
                                // Remembering the source keeps one interaction object across
                                // recompositions, so the ripple state is not reset on every
                                // redraw.
                                MutableInteractionSource()
                            },
                            indication = ripple(
                                color = colorResource(R.color.graph_bar_light_blue)
                            ),
                            onClick = { isExpended = !isExpended }
                        )

                    )

            },

            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Color.LightGray,
                unfocusedBorderColor = Color.LightGray,
            ),
        )

        CompositionLocalProvider {

            // Tapping outside the menu or pressing back calls onDismissRequest, which closes the
            // menu without changing title.
            DropdownMenu(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dimensionResource(SharedR.dimen.padding_24))
                    .padding(end = dimensionResource(SharedR.dimen.padding_24))
                    .background(color = Color.White),
                expanded = isExpended,
                onDismissRequest = { isExpended = false }
            ) {

                Column(modifier = Modifier.fillMaxWidth()) {

                    // One item per entry. If two entries are equal, both set the same title. An
                    // empty list opens an empty menu.
                    titleList.forEach { selectedOption ->

                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = selectedOption,
                                    modifier = Modifier.fillMaxWidth(),
                                    textAlign = TextAlign.End,
                                    fontFamily = fontFamily
                                )
                            },

                            onClick = {
                                title = selectedOption
                                isExpended = false
                            },


                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = Color.White)
                        )

                    }

                }

            }

        }


    }


}

/**
 * A multi-line free-text field whose text is kept only in local remembered state.
 */
@Composable
fun ReportTextField(
    placeholderText: String,
) {

    var reportMessage by remember {
        mutableStateOf("")
    }

    // Modifier order matters: height(150.dp) fixes the total box, the background fills it, and the
    // top padding applied afterwards sits inside that white area. The field itself is therefore
    // 150dp minus the padding_12 dimension.
    OutlinedTextField(

        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp).background(
                color = Color.White
            )
            .padding(top = dimensionResource(SharedR.dimen.padding_12)),
        value = reportMessage,
        onValueChange = { reportMessage = it },
        singleLine = false,


        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = Color.LightGray,
            unfocusedBorderColor = Color.LightGray,
        ),

        placeholder = {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = placeholderText,
                color = Color.LightGray,
                textAlign = TextAlign.End,
                style = Fonts.Styles.subtitle2
            )
        }

    )

}


/**
 * Uses a fresh, unattached NavController, so the preview renders the layout only and does not
 * navigate.
 */
@Preview
@Composable
fun PreviewReportScreen() {

    ReportScreen(
        navController = rememberNavController()
    )

}
