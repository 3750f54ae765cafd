/*
 * Draws the province dropdown of the thesis form. Selecting a province stores its name and id,
 * resets the city choice to an empty name and id -1, and replaces cityList with the children of
 * the chosen region. CityDropDownContent reads cityList, so choosing a province clears the old
 * city and changes the options of the city picker.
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

internal class ProvinceDropDownContent(
    private val sabtThesisViewModel: SabtThesisViewModel
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Spacer(modifier = Modifier.height(10.dp))
        // The picker is enabled when either isProvincial or isUrban is true. The index i must
        // match the order of regionsList.
        CustomDropDownMenu(
            title = stringResource(id = R.string.sabt_province),
            selectedItem = sabtThesisViewModel.provinceName.value,
            enable = sabtThesisViewModel.isProvincial.value || sabtThesisViewModel.isUrban.value,
            list = sabtThesisViewModel.regionsList.map { it.name ?: "" },
            onValueChange = { item, i ->
                sabtThesisViewModel.provinceName.value = item
                sabtThesisViewModel.provinceId.intValue = sabtThesisViewModel.regionsList[i].id
                sabtThesisViewModel.cityName.value = ""
                sabtThesisViewModel.cityId.intValue = -1

                sabtThesisViewModel.cityList.run {
                    // The list is cleared before it is refilled, so no cities from a previously
                    // chosen province remain. If the region's children are null, the list stays
                    // empty and the city picker offers no options.
                    clear()
                    sabtThesisViewModel.regionsList[i].children?.let {
                        addAll(it)
                    }
                }
            }
        )
    }
}
