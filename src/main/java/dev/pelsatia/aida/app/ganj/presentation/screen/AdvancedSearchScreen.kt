/*
 * Builds an advanced search form whose fields all live in a shared SearchViewModel: a scope picker
 * with the main search text, two more keyword rows that each have their own scope and operator, an
 * optional year range behind a switch, and a search button. Each composition rebuilds the view
 * model's AdvancedSearchParameters from the second and third keywords, scopes and operators. Every
 * way of starting a search calls getSearchResult and raises a local flag. An effect keyed on the
 * plain search response then opens the results screen once that response stops loading. OptionText
 * turns any of five enum types into a label and a picker dialog that writes back into the same
 * MutableState. SearchTextField binds a text field to a MutableState and picks its layout
 * direction from the current text.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import dev.pelsatia.aida.app.ganj.presentation.screen.view.shared.OptionDialog
import dev.pelsatia.aida.app.ganj.presentation.screen.view.shared.OptionText
import dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.utility.getStringDirection
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdvancedSearchParameters
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdvancedSearchParameters.BasicScope2Enum
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdvancedSearchParameters.BasicScope3Enum
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdvancedSearchParameters.Operator1Enum
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdvancedSearchParameters.Operator2Enum
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.SearchResponse.ScopeEnum

@Composable
fun AdvancedSearchScreen(navController: NavController) {
    // The view model is scoped to the activity taken from LocalContext, so every screen in that
    // activity that resolves it this way shares one instance and its state. The cast throws
    // ClassCastException if the context is not a ComponentActivity.
    val searchViewModel = hiltViewModel<SearchViewModel>(LocalContext.current as ComponentActivity)
    // Reading the response as Compose state makes each new emission recompose this screen and
    // restart the LaunchedEffect keyed on its value.
    val searchResponse = searchViewModel.plainSearchResponse.collectAsState()

    // Each of the five flags belongs to one OptionText. That OptionText sets its flag true on
    // click and hands it to OptionDialog as the dialog's show state. remember keeps the flags
    // across recompositions, but they reset when the screen leaves composition.
    val openOptionScopeDialog = remember { mutableStateOf(false) }
    val openOptionBasicScope2Dialog = remember { mutableStateOf(false) }
    val openOptionBasicScope3Dialog = remember { mutableStateOf(false) }
    val openOptionOperator1Dialog = remember { mutableStateOf(false) }
    val openOptionOperator2Dialog = remember { mutableStateOf(false) }
    // Starts false, so a response that is already present when the screen opens cannot cause
    // navigation. Only the search callbacks in this file set it, and they only set it to true.
    val textFieldClicked = remember { mutableStateOf(false) }

    val state = searchViewModel.advancedSearchParameters
    // Reading .value during composition subscribes this screen to the keyword states, so each
    // keystroke recomposes it and rebuilds the parameters below.
    val keyword2 = searchViewModel.keyword2.value
    val keyword3 = searchViewModel.keyword3.value

    // This runs on every recomposition, not inside an effect, so the parameters always match the
    // current field states. Blank keywords become null through ifBlank: for example "   " gives
    // null and "ab" stays "ab". The first-row scope, the main search text and the years are not
    // put into this object here.
    state.value = AdvancedSearchParameters()
        .keywords2(keyword2.ifBlank { null })
        .keywords3(keyword3.ifBlank { null })
        .basicScope2(searchViewModel.basicScope2.value)
        .basicScope3(searchViewModel.basicScope3.value)
        .operator1(searchViewModel.operator1.value)
        .operator2(searchViewModel.operator2.value)

    // The effect runs on first composition and again whenever a different response value arrives.
    // Example: pressing search sets the flag, and a response with loading = true does nothing.
    // When the response later changes to loading = false, the effect navigates.
    LaunchedEffect(searchResponse.value) {
        if ( textFieldClicked.value ) {
            if ( !searchResponse.value.loading){
                // Only the main search text is passed as the route argument. The other criteria
                // travel through the shared view model.
                navController.navigate(GanjScreen.SearchScreen.withArgs(searchViewModel.searchText.value))
            }
        }
    }

    // verticalScroll lets the whole form scroll when its content is taller than the screen.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {

        // Back simply pops this destination, leaving every field value in the activity-scoped view
        // model.
        TitleView(
            title = stringResource(id = R.string.advanced_search),
            onBackClick = { navController.popBackStack() }
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))

        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(dimensionResource(id = SharedR.dimen.padding_24)),
        ) {

            // FIRST ROW
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In this row the weights 0.25 and 0.75 split the width left after the 6 dp
                // spacer. Rows two and three use 0.25, 0.625 and 0.125, which also sum to 1, so
                // the scope column has the same width in all three rows.
                Box(
                    modifier = Modifier.weight(0.25f),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    OptionText(
                        selectedOption = searchViewModel.scope,
                        showOptionDialog = openOptionScopeDialog
                    )
                }
                Spacer(modifier = Modifier.width(6.dp))
                Box(
                    modifier = Modifier.weight(0.75f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The callback first starts the search and then sets the flag, both in the
                    // same callback. So by the time the new response restarts the effect, the flag
                    // is already true.
                    SearchTextField(
                        searchText = searchViewModel.searchText,
                        onSearch = {
                            searchViewModel.getSearchResult()
                            textFieldClicked.value = true
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_12)))

            // SECOND ROW
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.weight(0.25f),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // Edits the same basicScope2 state that the parameter builder above reads, so
                    // choosing an option changes the next request.
                    OptionText(
                        selectedOption = searchViewModel.basicScope2,
                        showOptionDialog = openOptionBasicScope2Dialog
                    )
                }
                Spacer(modifier = Modifier.width(6.dp))
                Box(
                    modifier = Modifier.weight(0.625f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // keyword2 is the state that feeds keywords2 in the parameters, after
                    // blank-to-null conversion.
                    SearchTextField(
                        searchText = searchViewModel.keyword2,
                        onSearch = {
                            searchViewModel.getSearchResult()
                            textFieldClicked.value = true
                        }
                    )
                }
                Spacer(modifier = Modifier.width(6.dp))
                Box(
                    modifier = Modifier.weight(0.125f),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // The operator uses the narrow 0.125 column, so its label has to fit in an
                    // eighth of the row.
                    OptionText(
                        selectedOption = searchViewModel.operator1,
                        showOptionDialog = openOptionOperator1Dialog
                    )
                }
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_12)))

            // THIRD ROW
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.weight(0.25f),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // basicScope3, keyword3 and operator2 mirror the second row and map to
                    // basicScope3, keywords3 and operator2 in the parameters.
                    OptionText(
                        selectedOption = searchViewModel.basicScope3,
                        showOptionDialog = openOptionBasicScope3Dialog
                    )
                }
                Spacer(modifier = Modifier.width(6.dp))
                Box(
                    modifier = Modifier.weight(0.625f),
                    contentAlignment = Alignment.TopStart
                ) {
                    SearchTextField(
                        searchText = searchViewModel.keyword3,
                        onSearch = {
                            searchViewModel.getSearchResult()
                            textFieldClicked.value = true
                        }
                    )
                }
                Spacer(modifier = Modifier.width(6.dp))
                Box(
                    modifier = Modifier.weight(0.125f),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    OptionText(
                        selectedOption = searchViewModel.operator2,
                        showOptionDialog = openOptionOperator2Dialog
                    )
                }
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))

            // TextAlign.End needs fillMaxWidth to take effect, because otherwise the Text is only
            // as wide as its content.
            Text(
                text = stringResource(id = R.string.time_frame),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                style = Fonts.Styles.subtitle1
            )

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The time-frame inputs follow the switch through isEnabled and use the same
                // search callback as the text fields.
                TimeFrame(
                    yearFrom = searchViewModel.yearFrom,
                    yearTo = searchViewModel.yearTo,
                    onSearch = {
                        searchViewModel.getSearchResult()
                        textFieldClicked.value = true
                    },
                    isEnabled = searchViewModel.isTimeFrameEnabled.value
                )

                // The switch writes straight into the view model's isTimeFrameEnabled.
                // Modifier.scale only shrinks the drawing, so the switch still takes its full
                // unscaled size in the layout.
                Switch(
                    checked = searchViewModel.isTimeFrameEnabled.value,
                    onCheckedChange = {
                        searchViewModel.isTimeFrameEnabled.value = it
                    },
                    modifier = Modifier
                        .scale(0.5f),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = Colors.irandocMaterial,
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = Colors.textField
                    )
                )

            }

            Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))

            // Runs the same two steps as the keyboard search actions. Unlike the other texts here,
            // its label is a literal and not a string resource.
            PrimaryButton(
                text = "جستجو",
                onClick = {
                    searchViewModel.getSearchResult()
                    textFieldClicked.value = true
                }
            )
        }


    }

}

/**
 * Designed for ScopeEnum - Operator1Enum - BasicScope2Enum - BasicScope3Enum - Operator2Enum
 */
@Composable
fun <E: Enum<E>> OptionText(selectedOption: MutableState<E>, showOptionDialog: MutableState<Boolean>) {

    // Because E is generic, this when compares the value against constants of all five enum types.
    // Any other enum value throws IllegalArgumentException during composition. Example:
    // Operator2Enum.OR gives R.string.or.
    val optionToString = when( selectedOption.value ) {
        ScopeEnum.ALL_FIELD -> stringResource(id = R.string.all_fields)
        ScopeEnum.TITLE -> stringResource(id = R.string.title)
        ScopeEnum.ABSTRACT -> stringResource(id = R.string.abstract_)
        ScopeEnum.KEYWORD -> stringResource(id = R.string.tags)
        ScopeEnum.CONTRIBUTOR -> stringResource(id = R.string.contributer)
        ScopeEnum.UNIVERSITY -> stringResource(id = R.string.university)
        ScopeEnum.FIELD -> stringResource(id = R.string.field)
        Operator1Enum.AND ->  stringResource(id = R.string.and)
        Operator1Enum.OR -> stringResource(id = R.string.or)
        Operator1Enum.AND_NOT -> stringResource(id = R.string.and_not)
        BasicScope2Enum.ALL_FIELD -> stringResource(id = R.string.all_fields)
        BasicScope2Enum.TITLE -> stringResource(id = R.string.title)
        BasicScope2Enum.ABSTRACT -> stringResource(id = R.string.abstract_)
        BasicScope2Enum.KEYWORD -> stringResource(id = R.string.tags)
        BasicScope2Enum.CONTRIBUTOR -> stringResource(id = R.string.contributer)
        BasicScope2Enum.UNIVERSITY -> stringResource(id = R.string.university)
        BasicScope2Enum.FIELD -> stringResource(id = R.string.field)
        BasicScope3Enum.ALL_FIELD -> stringResource(id = R.string.all_fields)
        BasicScope3Enum.TITLE -> stringResource(id = R.string.title)
        BasicScope3Enum.ABSTRACT -> stringResource(id = R.string.abstract_)
        BasicScope3Enum.KEYWORD -> stringResource(id = R.string.tags)
        BasicScope3Enum.CONTRIBUTOR -> stringResource(id = R.string.contributer)
        BasicScope3Enum.UNIVERSITY -> stringResource(id = R.string.university)
        BasicScope3Enum.FIELD -> stringResource(id = R.string.field)
        Operator2Enum.AND -> stringResource(id = R.string.and)
        Operator2Enum.OR -> stringResource(id = R.string.or)
        Operator2Enum.AND_NOT -> stringResource(id = R.string.and_not)
        else -> throw IllegalArgumentException( "Unsupported enum value: ${selectedOption.value}" )
    }

    // Calls the other OptionText overload, which takes text and painter. remember keyed on the
    // state object keeps one click lambda for as long as the same MutableState is passed in.
    OptionText(
        text = optionToString,
        painter = painterResource(id = R.drawable.arrow_down_icon),
        iconSize = 24.dp,
        onClick = remember(showOptionDialog) { { showOptionDialog.value = true } }
    )

    // enumConstants lists every constant of the selected value's class in declaration order, so
    // the dialog offers the full enum. A null result skips the dialog entirely, which happens when
    // the constant's runtime class is not the enum class itself. onConfirmation writes the chosen
    // constant into the same MutableState. Because that state is owned by the view model, the
    // screen recomposes and rebuilds its parameters.
    selectedOption.value.javaClass.enumConstants?.let { optionList ->

        OptionDialog(
            title = stringResource(id = R.string.search_in),
            selectedOption = selectedOption.value,
            options = optionList
                .map { e ->
                    Pair( e, when( e ) {
                        // This is the same label mapping as above, applied to each option. A
                        // constant outside the five supported enums throws while the dialog list
                        // is being built.
                        ScopeEnum.ALL_FIELD -> stringResource(id = R.string.all_fields)
                        ScopeEnum.TITLE -> stringResource(id = R.string.title)
                        ScopeEnum.ABSTRACT -> stringResource(id = R.string.abstract_)
                        ScopeEnum.KEYWORD -> stringResource(id = R.string.tags)
                        ScopeEnum.CONTRIBUTOR -> stringResource(id = R.string.contributer)
                        ScopeEnum.UNIVERSITY -> stringResource(id = R.string.university)
                        ScopeEnum.FIELD -> stringResource(id = R.string.field)
                        Operator1Enum.AND ->  stringResource(id = R.string.and)
                        Operator1Enum.OR -> stringResource(id = R.string.or)
                        Operator1Enum.AND_NOT -> stringResource(id = R.string.and_not)
                        BasicScope2Enum.ALL_FIELD -> stringResource(id = R.string.all_fields)
                        BasicScope2Enum.TITLE -> stringResource(id = R.string.title)
                        BasicScope2Enum.ABSTRACT -> stringResource(id = R.string.abstract_)
                        BasicScope2Enum.KEYWORD -> stringResource(id = R.string.tags)
                        BasicScope2Enum.CONTRIBUTOR -> stringResource(id = R.string.contributer)
                        BasicScope2Enum.UNIVERSITY -> stringResource(id = R.string.university)
                        BasicScope2Enum.FIELD -> stringResource(id = R.string.field)
                        BasicScope3Enum.ALL_FIELD -> stringResource(id = R.string.all_fields)
                        BasicScope3Enum.TITLE -> stringResource(id = R.string.title)
                        BasicScope3Enum.ABSTRACT -> stringResource(id = R.string.abstract_)
                        BasicScope3Enum.KEYWORD -> stringResource(id = R.string.tags)
                        BasicScope3Enum.CONTRIBUTOR -> stringResource(id = R.string.contributer)
                        BasicScope3Enum.UNIVERSITY -> stringResource(id = R.string.university)
                        BasicScope3Enum.FIELD -> stringResource(id = R.string.field)
                        Operator2Enum.AND -> stringResource(id = R.string.and)
                        Operator2Enum.OR -> stringResource(id = R.string.or)
                        Operator2Enum.AND_NOT -> stringResource(id = R.string.and_not)
                        else -> throw IllegalArgumentException( "Unsupported enum value: $e" )
                    } )
                },
            show = showOptionDialog,
            onConfirmation = remember(selectedOption) {
                { selectedEnum -> selectedOption.value = selectedEnum }
            }
        )
    }

}

@Composable
fun SearchTextField(searchText: MutableState<String>, onSearch: () -> Unit) {
    // Layout direction comes from getStringDirection applied to the current text, and it is
    // recomputed on each edit, since the text is read here.
    CompositionLocalProvider(
        LocalLayoutDirection provides getStringDirection(
            label = searchText.value
        )
    ) {

        // Each edit is written unchanged into the caller's state. No trimming or length check
        // happens here, so callers see exactly what was typed.
        OutlinedTextField(
            value = searchText.value,
            onValueChange = { searchText.value = it },
            textStyle = Fonts.Styles.body,
            placeholder = {
                Text(
                    text = stringResource(id = R.string.search_word_min_three),
                    style = Fonts.Styles.caption,
                    color = Colors.placeholder
                )
            },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = remember(onSearch) { { onSearch() } }
            )
        )

    }
}

/**
 * This preview renders the full screen, so it needs the same activity cast and Hilt view model
 * setup as AdvancedSearchScreen.
 */
@Preview
@Composable
fun PreviewAdvancedSearchScreen() {
    AdvancedSearchScreen(rememberNavController())
}
