/*
 * Draws the multi-choice dropdown for support types and keeps two collections in
 * SabtThesisViewModel in step. supportTypes holds the chosen titles, and supportTypeIds holds the
 * matching ids. Each click toggles one title, and the text field shows the current titles joined
 * by convertListToProperString.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.thesis

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomMultiChoiceDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.utility.convertListToProperString
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel

internal class SupportTypeDropDownContent(
    private val sabtThesisViewModel: SabtThesisViewModel
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Items are listed by titleFa. The click handler matches the clicked title against
        // supportTypeList again instead of using the index, so when titles repeat, the first entry
        // with that title supplies the id.
        CustomMultiChoiceDropDownMenu(
            label = stringResource(id = R.string.sabt_orhanization_back_up_way),
            textFieldData = sabtThesisViewModel.supportTypes.toList().toString().convertListToProperString(),
            isRequired = true,
            itemList = sabtThesisViewModel.supportTypeList.map { it.titleFa },
            onItemClick = { item, i ->
                // Toggles the selected title and keeps the matching id list in sync
                if (sabtThesisViewModel.supportTypes.contains(item)) {
                    // The title and its id are removed together. If no entry has this title, the
                    // handler tries to remove id 0.
                    sabtThesisViewModel.supportTypes.remove(item)
                    sabtThesisViewModel.supportTypeIds.remove(
                        sabtThesisViewModel.supportTypeList.find { it.titleFa == item }?.id ?: 0
                    )
                } else if (!sabtThesisViewModel.supportTypes.contains(item)) {
                    // The title and its id are appended together. For example, picking a title
                    // whose entry has id 7 adds that title to supportTypes and 7 to
                    // supportTypeIds. If no entry matches, 0 is added.
                    sabtThesisViewModel.supportTypes.add(item)
                    sabtThesisViewModel.supportTypeIds.add(
                        sabtThesisViewModel.supportTypeList.find { it.titleFa == item }?.id ?: 0
                    )
                }
            }
        )
    }
}
