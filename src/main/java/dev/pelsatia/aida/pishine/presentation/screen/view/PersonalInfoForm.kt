/*
 * Renders a scrolling form of cascading choices (grade, organization dependency, institute,
 * college, main field, field, minor). The chosen names and ids are kept in PishineViewModel state.
 * Each parent dropdown refills its child list from the chosen item's children and resets the
 * dependent ids to -1 and names to empty, so a child never keeps a pick from a previous parent.
 * CheckButtonIsEnable recomputes the Continue flag when a shown name changes. Continue hands the
 * request and view model to writePersonalInfo, then advances the page counter; -1 throughout means
 * nothing was picked from a list.
 */
package dev.pelsatia.aida.pishine.presentation.screen.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDropdownMenu
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto
import dev.pelsatia.aida.pishine.presentation.utility.writePersonalInfo
import dev.pelsatia.aida.pishine.presentation.viewmodel.PishineViewModel

/**
 * The request is not read while composing; it is only passed to writePersonalInfo when Continue is
 * clicked.
 */
@Composable
fun PersonalInfoForm(pishineViewModel: PishineViewModel, request: WriteRequestDto) {

    val scrollState = rememberScrollState()
    // Starts as true and is replaced by the computed check once CheckButtonIsEnable's effect first
    // runs after composition.
    val isButtonEnable = remember { mutableStateOf(true) }

    // Runs on every composition, but its effect only restarts when one of the seven shown names
    // changes.
    CheckButtonIsEnable(isButtonEnable, pishineViewModel)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The grade dropdown below stores a grade that has no id as -1, and -1 keeps Continue
        // disabled.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dropdown_spacer_height)))

        //Grade
        CustomDropDownMenu(stringResource(R.string.shared_stage),
            selectedItem = pishineViewModel.grade.value,
            list = pishineViewModel.gradeList.map { it.name },
            enable = true,
            onValueChange = { softwareLicenCategory, index ->
                pishineViewModel.gradeId.intValue = pishineViewModel.gradeList[index].id ?: -1
                pishineViewModel.grade.value = softwareLicenCategory
            })

        // Choosing a dependency type replaces universityList with that type's children (empty when
        // null) and clears the institute and college picks, because they belonged to the previous
        // type.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dropdown_spacer_height)))

        //Organization Dependency
        CustomDropDownMenu(stringResource(R.string.shared_organization_dependency),
            selectedItem = pishineViewModel.universityType.value,
            list = pishineViewModel.universityTypeList.map { it.name ?: "" },
            enable = true,
            onValueChange = { value, index ->
                pishineViewModel.universityTypeId.intValue = pishineViewModel.universityTypeList[index].id
                pishineViewModel.universityType.value = value

                pishineViewModel.universityList.clear()
                pishineViewModel.universityList.addAll(pishineViewModel.universityTypeList[index].children ?: listOf())
                pishineViewModel.universityId.intValue = -1
                pishineViewModel.university.value = ""
                pishineViewModel.collegeList.clear()
                pishineViewModel.collegeId.intValue = -1
                pishineViewModel.college.value = ""
            })

        // Choosing an institute refills collegeList from its children and clears the college pick;
        // the dependency type above is left as it is.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dropdown_spacer_height)))

        //Educational Institute
        CustomDropDownMenu(stringResource(R.string.shared_educational_institute),
            selectedItem = pishineViewModel.university.value,
            list = pishineViewModel.universityList.map { it.name ?: "" },
            enable = true,
            onValueChange = { value, index ->
                pishineViewModel.universityId.intValue = pishineViewModel.universityList[index].id
                pishineViewModel.university.value = value

                pishineViewModel.collegeList.clear()
                pishineViewModel.collegeList.addAll(pishineViewModel.universityList[index].children ?: listOf())
                pishineViewModel.collegeId.intValue = -1
                pishineViewModel.college.value = ""
            })

        // College accepts a list pick or free text: typing, or a click that reports index -1,
        // stores id -1 with the entered text, which the enable check accepts as long as the text
        // is non-empty.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dropdown_spacer_height)))

        //collage
        TextFieldWithDropdownMenu(title = stringResource(R.string.shared_collage),
            list = pishineViewModel.collegeList.map { it.name ?: "" },
            value = pishineViewModel.college.value,
            isEnable = true,
            onDropDownItemClickListener = { index, value ->
                pishineViewModel.collegeId.intValue = if (index != -1) pishineViewModel.collegeList[index].id else -1
                pishineViewModel.college.value = value
            },
            onValueChange = {
                pishineViewModel.collegeId.intValue = -1
                pishineViewModel.college.value = it
            })

        // Choosing a main field refills fieldList from its children and resets field and minor;
        // minorList is only emptied here because minors are filled from a field pick.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dropdown_spacer_height)))

        //Main Field
        CustomDropDownMenu(stringResource(R.string.shared_main_field),
            selectedItem = pishineViewModel.mainField.value,
            list = pishineViewModel.mainFieldList.map { it.title },
            enable = true,
            onValueChange = { value, index ->
                pishineViewModel.mainFieldId.intValue = pishineViewModel.mainFieldList[index].id
                pishineViewModel.mainField.value = value

                pishineViewModel.fieldList.clear()
                pishineViewModel.fieldList.addAll(pishineViewModel.mainFieldList[index].children ?: listOf())
                pishineViewModel.fieldId.intValue = -1
                pishineViewModel.field.value = ""
                pishineViewModel.minorList.clear()
                pishineViewModel.minorId.intValue = -1
                pishineViewModel.minor.value = ""
            })

        // A list pick with a real index refills minorList from that field's children; index -1 or
        // typed text leaves minorList empty, since a typed field has no children to offer.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dropdown_spacer_height)))

        //Field
        TextFieldWithDropdownMenu(title = stringResource(R.string.shared_field),
            list = pishineViewModel.fieldList.map { it.title },
            value = pishineViewModel.field.value,
            isEnable = true,
            onDropDownItemClickListener = { index, value ->
                pishineViewModel.fieldId.intValue = if (index == -1) -1 else pishineViewModel.fieldList[index].id
                pishineViewModel.field.value = value

                pishineViewModel.minorList.clear()
                pishineViewModel.minorList.addAll(if (index != -1) pishineViewModel.fieldList[index].children ?: listOf() else listOf())
            },
            onValueChange = {
                pishineViewModel.fieldId.intValue = -1
                pishineViewModel.field.value = it
                pishineViewModel.minorList.clear()
            })

        // Minor is the last level of the cascade and follows the same rule as college: a list id,
        // or id -1 with typed text.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dropdown_spacer_height)))

        //Minor
        TextFieldWithDropdownMenu(title = stringResource(R.string.shared_minor),
            list = pishineViewModel.minorList.map { it.title },
            value = pishineViewModel.minor.value,
            isEnable = true,
            onDropDownItemClickListener = { index, value ->
                pishineViewModel.minorId.intValue = if (index != -1) pishineViewModel.minorList[index].id else -1
                pishineViewModel.minor.value = value
            },
            onValueChange = {
                pishineViewModel.minorId.intValue = -1
                pishineViewModel.minor.value = it
            })


        // A fixed 50dp gap separates the last field from the button, unlike the shared spacer
        // dimension used between fields.
        Spacer(modifier = Modifier.height(50.dp))

        // Enabled state comes from the flag that CheckButtonIsEnable keeps current.
        PrimaryButton(
            text = stringResource(R.string.shared_Continue),
            enabled = isButtonEnable.value,
        ) {
            //write personal info
            writePersonalInfo(request, pishineViewModel)
            // Runs after writePersonalInfo returns, so the write sees the values on this page
            // before the counter moves on, for example from 1 to 2.
            pishineViewModel.pageNumber.intValue++
        }
    }
}

/**
 * Writes its result into the caller's MutableState rather than returning a value, so the button
 * reads the same state object that this effect updates.
 */
@Composable
private fun CheckButtonIsEnable(
    isButtonEnable: MutableState<Boolean>, pishineViewModel: PishineViewModel
) {
    // Keyed on the name states, not the ids. Every callback above sets an id together with its
    // name, so the ids read inside the block match the names that triggered it.
    LaunchedEffect(pishineViewModel.grade.value, pishineViewModel.universityType.value, pishineViewModel.university.value, pishineViewModel.college.value, pishineViewModel.mainField.value, pishineViewModel.field.value, pishineViewModel.minor.value) {
        // Grade, dependency type, institute and main field need a list id. College, field and
        // minor pass with either a list id or non-empty text. For example, a typed college "X"
        // with collegeId -1 passes, while empty text with id -1 fails.
        isButtonEnable.value =
            pishineViewModel.gradeId.intValue != -1 &&
            pishineViewModel.universityTypeId.intValue != -1 &&
            pishineViewModel.universityId.intValue != -1 &&
            (pishineViewModel.collegeId.intValue != -1 || pishineViewModel.college.value.isNotEmpty()) &&
            pishineViewModel.mainFieldId.intValue != -1 &&
            (pishineViewModel.fieldId.intValue != -1 || pishineViewModel.field.value.isNotEmpty()) &&
            (pishineViewModel.minorId.intValue != -1 || pishineViewModel.minor.value.isNotEmpty())
    }
}
