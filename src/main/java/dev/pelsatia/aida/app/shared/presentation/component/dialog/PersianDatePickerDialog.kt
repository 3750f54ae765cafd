/*
 * Wraps the library's Persian date picker dialog, showing it only while visible is true and
 * passing the chosen date to onDismiss as a "year/month/day" string when Done is pressed. The
 * remembered result is filled by onSelect; if nothing was selected, onDone builds it from the
 * controller's current date instead.
 */
package dev.pelsatia.aida.app.shared.presentation.component.dialog

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.razaghimahdi.compose_persian_date.core.rememberPersianDatePicker
import dev.pelsatia.aida.app.shared.R

@Composable
fun PersianDatePickerDialog(
    visible: Boolean,
    onDismiss: (String) -> Unit
) {
    val controller = rememberPersianDatePicker()
    // Survives recompositions and is never cleared after onDismiss, so a later Done without a new
    // selection reports the previous date; selecting 1402, 7, 15 stores "1402/7/15".
    var result by remember { mutableStateOf("") }
    // Runs on every recomposition and limits the earliest selectable year to 1300.
    controller.updateMinYear(1300)
    val modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight(.8f)
    if (visible)
        com.razaghimahdi.compose_persian_date.PersianDatePickerDialog(
            controller = controller,
            modifier = modifier,
            onDone = {
                // Nothing selected yet: use the controller's current date
                if (result == "")
                    result =
                        "${controller.persianYear}/${controller.persianMonth}/${controller.persianDay}"
                onDismiss(result)
            },
            onSelect = { year, month, day -> result = "$year/$month/$day" },
            title = stringResource(R.string.shared_choose)
        )
}
