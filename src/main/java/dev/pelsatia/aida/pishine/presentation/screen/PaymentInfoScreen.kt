/*
 * Builds a scrollable payment summary screen in Jetpack Compose, top to bottom: a title bar whose
 * back arrow pops the navigation stack, a heading, five label/value rows, a bank-selection row and
 * two action buttons. The upper Column holds everything above the buttons, and the second Column
 * holds the buttons with screen padding. The only outside interaction is the NavController passed
 * in, used by the back action.
 */
package dev.pelsatia.aida.pishine.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import dev.pelsatia.aida.app.shared.R as shared
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.buttons.SecondaryButton
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.darkGray
import dev.pelsatia.aida.app.shared.presentation.theme.lightGray
import dev.pelsatia.aida.pishine.R

/**
 * The caller must pass a NavController whose back stack holds the previous screen, since the title
 * bar's back action only calls navigateUp on it.
 */
@Composable
fun PaymentInfoScreen(navController: NavController){
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween){
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top){
            // The back callback runs navigateUp, which returns to the previous destination rather
            // than opening a fixed route.
            TitleView(
                title = stringResource(R.string.pishine_pishine),
                onBackClick = {navController.navigateUp()})
            Spacer(modifier = Modifier.height(dimensionResource(shared.dimen.title_space)))
            // TextAlign.End only affects this text because fillMaxWidth gives it the full row
            // width to align within.
            Text(
                text = stringResource(R.string.payment_info),
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = dimensionResource(shared.dimen.screen_padding),
                    vertical = 5.dp),
                color = Color.Black,
                fontSize = 16.sp,
                textAlign = TextAlign.End)
            Spacer(modifier = Modifier.height(5.dp))
            // These two vars are overwritten on every loop pass before the row below reads them,
            // so each row shows only the pair chosen for its index.
            var label = ""
            var value = ""
            // Each index from 0 to 4 picks one fixed pair, for example i = 1 gives the facture
            // label with the value "1655489". An index with no branch would reuse the previous
            // pair.
            for(i in 0 until 5) {
                // stringResource is itself composable, so calling it inside this loop and when
                // during composition is allowed.
                when(i){
                    0 -> {
                        label = stringResource(shared.string.shared_system)
                        value = stringResource(R.string.pishine_pishine_research)
                    }
                    1 -> {
                        label = stringResource(R.string.facture)
                        value = "1655489"
                    }
                    2 -> {
                        label = stringResource(R.string.username)
                        value = "---"
                    }
                    3 -> {
                        label = stringResource(shared.string.shared_email)
                        value = "user@mail.example"
                    }
                    4 -> {
                        label = stringResource(R.string.amount)
                        value = "50000"
                    }
                }
                // A 1dp-high Spacer with a background acts as a divider line above each row.
                Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(lightGray))
                // The value Text is emitted before the label, so SpaceBetween puts the value at
                // the start edge and the label at the end edge. Start is left in a left-to-right
                // layout and right in a right-to-left one.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ){
                    Text(
                        text = value,
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(shared.dimen.screen_padding)),
                        color = darkGray,
                        fontSize = 14.sp)
                    Text(
                        text = label,
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(shared.dimen.screen_padding)),
                        color = darkGray,
                        fontSize = 14.sp)
                }
            }
            // This extra divider closes the last of the five rows, because the loop only draws a
            // line above each row.
            Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(lightGray))
            // The dropdown icon comes first in the content, so SpaceBetween puts it at the start
            // edge opposite the choose-bank text.
            Row(
                modifier = Modifier.fillMaxWidth().padding(
                    vertical = 10.dp,
                    horizontal = dimensionResource(shared.dimen.screen_padding)
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Icon(
                        painter = painterResource(shared.drawable.ic_dropdown),
                        contentDescription = stringResource(shared.string.shared_dropdown_icon),
                        modifier = Modifier.clickable(onClick = {}),
                        tint = Color.Black)
                    Text(
                        text = stringResource(R.string.pishine_choose_bank),
                        color = Color.Black,
                        fontSize = 14.sp)
                }
            )
            // Draws the closing divider under the bank row, matching the lines between the rows
            // above.
            Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(lightGray))
        }
        // Stacks the buttons at the top of their own Column with a 10dp gap. The screen padding is
        // applied on all sides here, not only horizontally as in the rows.
        Column(
            modifier = Modifier.fillMaxSize().padding(
                dimensionResource(shared.dimen.screen_padding)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top){
            PrimaryButton(text = stringResource(shared.string.shared_accept_and_pay)){}
            Spacer(modifier = Modifier.height(10.dp))
            SecondaryButton(text = stringResource(shared.string.shared_cancel)){}

        }
    }
}
/**
 * The preview passes a fresh controller from rememberNavController, so the screen renders without
 * a navigation host or earlier destinations.
 */
@Preview
@Composable
fun PaymentInfoScreenPreview() {
    PaymentInfoScreen(navController = rememberNavController())
}
