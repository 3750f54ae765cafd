/*
 * Holds a shared composable lambda that draws the dropdown drawable as an Icon with a fixed
 * content description.
 */
package dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import dev.pelsatia.aida.app.shared.R

internal val dropDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_dropdown),
        contentDescription = "dropdown icon"
    )
}
