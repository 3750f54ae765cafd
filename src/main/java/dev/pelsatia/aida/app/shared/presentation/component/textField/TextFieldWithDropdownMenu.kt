/*
 * Renders a titled input whose value comes either from a dropdown of list items or, once a
 * checkbox is ticked, from free text. The caller owns the value: dropdown picks are reported
 * through onDropDownItemClickListener and typed text through onValueChange. A local flag picks the
 * mode, disabling the dropdown and revealing the text field while it is set. The whole layout is
 * forced to right-to-left.
 */
package dev.pelsatia.aida.app.shared.presentation.component.textField

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomDropDownMenu

@Composable
fun TextFieldWithDropdownMenu(
    title: String,
    list: List<String>,
    value: String,
    isRequired: Boolean? = null,
    isEnable: Boolean = true,
    isError: Boolean = false,
    errorText: String? = null,
    onDropDownItemClickListener: (index: Int, value: String) -> Unit,
    onValueChange: (String) -> Unit,
) {

    // Starts false, so the first frame shows dropdown mode until the effect below runs. It is
    // re-derived only when the list changes; a new value with the same list leaves it as
    // is.
    var isCustomInputEnabled by remember { mutableStateOf(false) }

    // A value that is set but not among the list items is treated as custom input
    LaunchedEffect(key1 = list) {
        // Example: with list ["A", "B"], value "C" turns custom mode on, while "A" or "" leaves it
        // off. The value used is the one from the composition that launched the effect.
        isCustomInputEnabled = value != "" && !list.contains(value)
    }
    val notInCurrentListString = stringResource(
        R.string.shared_not_in_current_list,
        title
    )

    // Everything inside is laid out right-to-left, so within the row the checkbox sits at the
    // right edge and its label to its left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column {
            // The dropdown stays disabled while custom mode is on or isEnable is false. Its
            // callback yields (value, index), which is swapped into the listener's (index, value)
            // order; the lambda's value shadows the outer parameter.
            CustomDropDownMenu(
                title = stringResource(R.string.shared_select_value,title),
                selectedItem = value,
                list = list,
                enable = !isCustomInputEnabled && isEnable,
                isRequired = isRequired,
            ) { value, indexI ->
                onDropDownItemClickListener(indexI, value)
            }
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Ticking or unticking clears the value through both callbacks, with index -1 in
                // the dropdown callback, so a value left over from one mode never carries into the
                // other.
                Checkbox(
                    checked = isCustomInputEnabled,
                    onCheckedChange = {
                        isCustomInputEnabled = it
                        onValueChange("")
                        onDropDownItemClickListener(-1, "")
                    }
                )
                Text(
                    text = notInCurrentListString,
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // Unticking removes this field, and the checkbox handler has already cleared its text.
            if (isCustomInputEnabled) {
                // Shown only in custom mode and bound to the same value the dropdown
                // displays.
                TextFieldWithDirection(
                    value = value,
                    label = stringResource(R.string.shared_enter_custom_value,title),
                    isEditable = isEnable,
                    keyboardType = KeyboardType.Text,
                    visualTransformation = VisualTransformation.None,
                    isError = isError,
                    errorMessage = errorText,
                    isRequired = isRequired,
                    onTextChanged = onValueChange
                )
            }
        }
    }
}
