/*
 * Builds the profile screen that lists user sessions. The screen is a column with a title bar
 * whose back action leaves the screen, a divider, and a lazy list of session rows separated by
 * dividers. Each row comes from UserSession, which splits the width into five equal cells: an
 * options icon, two text cells drawn by TextItem, and two orange circular badges whose look
 * depends on the active flag.
 */
package dev.pelsatia.aida.profile.presentation.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.theme.gray
import dev.pelsatia.aida.app.shared.presentation.theme.lightGray
import dev.pelsatia.aida.app.shared.presentation.theme.orange
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.profile.R
import kotlinx.coroutines.delay
import dev.pelsatia.aida.app.shared.R as SharedR

@Composable
fun UserSessionScreen(navController: NavController) {
    Column(
        Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The trailing lambda is the title bar's back action, and navigateUp returns to the
        // previous destination on the navigation stack.
        TitleView(title = stringResource(R.string.profile_sessions_list)) {
            navController.navigateUp()

        }
        // These two values feed every row: the first goes into the date parameter and the second
        // into the ip parameter.
        val sessions = listOf("2343242" , "234324234")

        // A 40dp gap, then a 1dp light gray line that separates the header from the list.
        Spacer(modifier = Modifier.height(40.dp))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(lightGray)
        )


        LazyColumn(modifier = Modifier.fillMaxWidth()) {

            // Exactly four rows are emitted. Only index 3, the last row, gets active = true, and
            // the others use the default false.
            items(4) {
                if (it == 3) {
                    UserSession(sessions[0], sessions[1], true)

                } else {
                    UserSession(sessions[0], sessions[1])
                }

                // A divider follows each row, including the last one, so the list ends with a
                // line.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(lightGray)
                )

            }

        }

    }

    // remember keeps this flag across recompositions, so the effect below sets it only once per
    // entry into composition.
    var textVisibility by remember { mutableStateOf(false) }

    // Keyed on Unit, this effect does not restart on recomposition. It runs once when the screen
    // enters composition and is cancelled if the screen leaves before the 2000 ms delay ends.
    LaunchedEffect(key1 = Unit, block = {
        delay(2000)
        textVisibility = true

    })


    AnimatedVisibility(visible = textVisibility, enter = fadeIn()) {
    }

}

/**
 * Draws one 70dp-high session row. The active flag changes both the green ring around the first
 * badge and the icon inside the second badge.
 */
@Composable
fun UserSession(date: String, ip: String, active: Boolean = false) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(70.dp), contentAlignment = Alignment.Center) {
        // With 15dp of padding at the top and bottom of the 70dp box, the row's children get 40dp
        // of height.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 15.dp, bottom = 15.dp), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // All five children of the row use weight 0.2f, so each gets an equal fifth of the
            // width. For example, on a 360dp-wide screen each cell is 72dp.
            Box(modifier = Modifier.weight(0.2f), contentAlignment = Alignment.Center) {
                Icon(
                    painter = painterResource(id = SharedR.drawable.ic_dots),
                    contentDescription = stringResource(SharedR.string.shared_option),
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp),
                    tint = gray
                )

            }
            TextItem(date, Modifier
                .weight(0.2f))
            TextItem(ip, Modifier
                .weight(0.2f))
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(0.2f),
                contentAlignment = Alignment.Center
            ) {


                // Modifier order matters here. The border is drawn around the full 32dp box, and
                // the 2dp padding after it shrinks the card's orange circle to 28dp. This leaves a
                // gap inside the ring, which is green when active and invisible otherwise.
                Card(
                    modifier = Modifier
                        .height(32.dp)
                        .width(32.dp)
                        .border(1.dp, color = if (active) Color(0xFF8BC34A) else Color.Transparent, shape = CircleShape)
                        .padding(2.dp),
                    shape = CircleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = orange, // Sets a specific background color
                    ),
                ) {

                }


            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(0.2f),
                contentAlignment = Alignment.Center
            ) {

                Card(
                    modifier = Modifier
                        .height(30.dp)
                        .width(30.dp),
                    shape = CircleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = orange, // Sets a specific background color
                    ),
                ) {

                    Box(
                        Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {

                        // An active row shows the logo drawable and any other row shows the
                        // session drawable. Both are tinted white over the orange card.
                        Icon(
                            painter =
                            if (active)
                                painterResource(id = SharedR.drawable.irandoc_logo)
                            else
                                painterResource(id = SharedR.drawable.ic_session),
                            contentDescription = stringResource(SharedR.string.shared_session),
                            tint = Color.White
                        )

                    }
                }

            }

        }

    }
}

/**
 * Converts the value with toPersian before display and centres it at 12sp. The vertical scroll
 * lets text taller than the 40dp cell scroll instead of being clipped.
 */
@Composable
private fun TextItem(value: String, modifier: Modifier) {
    Text(
        text = value.toPersian(),
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}

@Preview
@Composable
fun UserSessionScreenPreview() {
    // rememberNavController supplies a real controller, so the screen renders in the preview
    // without an app navigation graph.
    UserSessionScreen(navController = rememberNavController())
}
