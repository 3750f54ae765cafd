/*
 * Provides two composable title headers for screens. TitleView puts optional back and drawer-menu
 * buttons, a spacer and a headline inside one padded, horizontally centred Column. GuestEnterTitle
 * places an optional back button, a 70 by 70 dp logo image, a bold name line, a spacer and the
 * bold title directly into whatever layout calls it.
 */
package dev.pelsatia.aida.app.shared.presentation.component.others

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.buttons.BackButton
import dev.pelsatia.aida.app.shared.presentation.component.buttons.DrawerMenuButton
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

@Composable
fun TitleView(
    modifier: Modifier = Modifier,
    title: String,
    showBackButton: Boolean = true,
    showDrawerMenuButton: Boolean = false,
    onBackClick: () -> Unit
) {

    // The padding is built on a fresh Modifier, so the caller's modifier never reaches it. Bottom
    // padding is zero, so the header adds no space of its own below the headline.
    Column(
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.screen_padding),
            end = dimensionResource(R.dimen.screen_padding),
            top = dimensionResource(R.dimen.top_screen_padding),
            bottom = 0.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both buttons share onBackClick. With both flags true, both buttons appear and either
        // one fires the same callback.
        if (showBackButton) {
            BackButton(onClickListener = onBackClick)
        }
        if (showDrawerMenuButton) {
            DrawerMenuButton(onClickListener = onBackClick)
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.top_title_padding)))
        // The modifier parameter is applied only here. Callers can size or pad the headline text,
        // but not the whole header.
        Text(
            modifier = modifier,
            text = title,
            style = Fonts.Styles.headline
        )
    }
}

/**
 * This function has no container of its own, so its children go into the caller's layout. Inside a
 * Column they stack in this order, while inside a Box they would overlap.
 */
@Composable
fun GuestEnterTitle(title: String, isNavigateBack: Boolean, onClickListener: () -> Unit) {
    if (isNavigateBack) {
        BackButton(onClickListener = onClickListener)
    }
    Image(
        modifier = Modifier
            .width(70.dp)
            .height(70.dp),
        painter = painterResource(R.drawable.irandoc_orginal_logo),
        contentDescription = stringResource(R.string.shared_irandoc_logo),
    )
    Text(
        text = stringResource(R.string.shared_irandoc_name),
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        style = TextStyle(
            color = blue,
            fontFamily = fontFamily
        )
    )
    // Separates the fixed name line at 22 sp from the caller-supplied title, which is set slightly
    // larger at 24 sp.
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.guest_title_spacer)))
    Text(
        text = title,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
    )
}
