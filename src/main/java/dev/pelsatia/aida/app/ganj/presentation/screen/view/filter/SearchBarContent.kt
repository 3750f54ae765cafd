/*
 * Renders a search text field whose text and expanded flag live in state objects owned by the
 * caller; the class only keeps those holders and callbacks, and the top-level function builds one
 * and renders it in a single call. Focus changes and typing both write the expanded flag, while
 * the text itself changes only through the caller's callback or the clear icon. The caller can
 * move focus into the field through the supplied focus requester.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

/**
 * Holds caller-owned state and callbacks; a new instance is built on every call of
 * AutocompleteTextField, so nothing here survives recomposition except what Content remembers.
 */
class SearchBarContent(
    private val searchQuery: MutableState<String>,
    private val focusRequester: FocusRequester,
    private val onSearchQueryChanged: (String) -> Unit,
    private val expanded: MutableState<Boolean>,
    private val title: String,
    private val onClosedIconClicked: () -> Unit,
) {
    /**
     * The focus listener is remembered without keys, so it keeps writing to the expanded holder
     * captured on first composition; callers should pass the same state object each time.
     */
    @Composable
    fun Content() {
        // The shown text is read only from searchQuery, so onSearchQueryChanged must write the new
        // query back into it, or typed characters never appear.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                .padding(top = 10.dp)
                .pointerInput(Unit) {
                    // Press detector with no action of its own
                    detectTapGestures(onPress = {
                    })
                }
                .focusRequester(focusRequester)
                .onFocusChanged(
                    remember {
                        { focusState: FocusState -> expanded.value = focusState.isFocused }
                    }
                ),
            value = searchQuery.value,
            onValueChange = remember(onSearchQueryChanged) {
                { query ->
                    onSearchQueryChanged(query)
                    // Reopens the expanded flag on every edit, e.g. if it was set false while the
                    // field kept focus, typing one character sets it true again without a new
                    // focus event.
                    expanded.value = true
                }
            },
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.closed_icon),
                    contentDescription = null,
                    tint = Colors.textField,
                    modifier = Modifier.clickable(
                        onClick = remember(onClosedIconClicked, searchQuery) {
                            {
                                // The callback runs before the query is cleared, so it can still
                                // read the old text from searchQuery.value.
                                onClosedIconClicked()
                                // Clearing writes the state directly rather than through
                                // onSearchQueryChanged, so that callback is not told about the
                                // empty query.
                                searchQuery.value = ""
                            }
                        }
                    )
                )
            },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                )
            },
            placeholder = {
                Text(
                    text = "جست و جو در $title",
                    modifier = Modifier.fillMaxWidth(),
                    style = Fonts.Styles.body,
                    color = Colors.textField,
                    textAlign = TextAlign.End,
                )
            },
            textStyle = Fonts.Styles.body,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {}),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Colors.textField,
                unfocusedBorderColor = Colors.textField
            )
        )
    }
}

/**
 * The search field of a searchable filter; see SearchBarContent.
 */
@Composable
fun AutocompleteTextField(
    searchQuery: MutableState<String>,
    expanded: MutableState<Boolean>,
    focussedBasicTextField: FocusRequester,
    onSearchQueryChanged: (String) -> Unit,
    onClosedIconClicked: () -> Unit,
    title: String
) = SearchBarContent(
    searchQuery, focussedBasicTextField, onSearchQueryChanged, expanded, title, onClosedIconClicked
).Content()
