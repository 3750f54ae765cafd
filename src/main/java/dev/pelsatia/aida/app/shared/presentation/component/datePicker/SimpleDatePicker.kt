package dev.pelsatia.aida.app.shared.presentation.component.datePicker

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import dev.pelsatia.aida.app.shared.presentation.component.dialog.PersianDatePickerDialog
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDirection
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian

/**
 * A field that shows dateString and, when tapped, the Persian date picker; the picked date
 * ("year/month/day") goes to onDateChange. hasError, when set, is shown under the field.
 */
@Composable
fun SimpleDatePicker(
    label: String,
    dateString: String,
    hasError: String?,
    onDateChange: (String) -> Unit
) {
    var dialogVisibility by remember { mutableStateOf(false) }
    PersianDatePickerDialog(dialogVisibility) { date ->
        dialogVisibility = false
        onDateChange(date)
    }
    Box {
        TextFieldWithDirection(
            value = dateString.toPersian(),
            label = label,
            isError = hasError != null,
            errorMessage = hasError,
        )
        // Over the field, so a tap opens the picker instead of the keyboard.
        Box(Modifier.matchParentSize().clickable { dialogVisibility = true })
    }
}
