/*
 * Draws the city dropdown of the thesis form, bound to state in SabtThesisViewModel. It reads the
 * selected name, the enabled flag and cityList, and writes the chosen city name and id back.
 * ProvinceDropDownContent refills cityList with the selected region's children, so the options
 * here depend on the chosen province.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.thesis

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomDropDownMenu
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel

internal class CityDropDownContent(
    private val sabtThesisViewModel: SabtThesisViewModel
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Spacer(modifier = Modifier.height(10.dp))
        // The picker is enabled only while isUrban is true, and a null city name shows as an empty
        // entry. The callback index i is used to look up cityList, so the shown list must stay in
        // the same order as cityList.
        CustomDropDownMenu(
            title = stringResource(id = R.string.sabt_ctiy),
            selectedItem = sabtThesisViewModel.cityName.value,
            enable = sabtThesisViewModel.isUrban.value,
            list = sabtThesisViewModel.cityList.map { it.name ?: "" },
            onValueChange = { item, i ->
                sabtThesisViewModel.cityName.value = item
                sabtThesisViewModel.cityId.intValue = sabtThesisViewModel.cityList[i].id
            }
        )
    }
}
