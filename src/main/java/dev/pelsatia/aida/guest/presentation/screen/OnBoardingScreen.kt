/*
 * Builds the onboarding screen as one Compose function: a column of five tappable section labels,
 * a large logo with a drawn ring and page indicator, a banner with the current page's description,
 * round next and back buttons, a "do not show again" toggle and a login link. Everything hangs off
 * one remembered page number from 0 to 5. The labels, the indicator canvas and the banner read it,
 * and the labels and button helpers can write it; each change recomposes the screen so the text
 * and highlighting follow. A second remembered flag, doNotShowAgain, goes as a state holder to the
 * next-button content and to the login handler. Placement comes from a ConstraintSet keyed by
 * string ids, which must match the layoutId on each child.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.layoutId
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.domain.utility.Debug
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.ChangeTopBarToDark
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.guest.R as GuestR

/**
 * All screen state is remembered inside this function, so it lasts only as long as this
 * composition. The helpers below receive the MutableState objects themselves, not their values, so
 * a write made by a helper is seen here on the next recomposition.
 */
@Composable
fun OnBoardingScreen(navController: NavController) {
    ChangeTopBarToDark()
    val context = LocalContext.current

    // Page 0 is the intro state, and 1 to 5 each select one section. When Debug.enabled is true
    // the screen starts at 5 instead of 0.
    val page = remember {
        mutableIntStateOf(
            if (Debug.enabled)
                5
            else
                0
        )
    }

    val itemDescription = remember {
        mutableStateOf("")
    }

    val doNotShowAgain = remember {
        mutableStateOf(false)
    }

    // Recomputed on every recomposition from the current page, so after any page change the banner
    // gets the matching text without a separate listener.
    itemDescription.value = getTextItem(page = page.intValue)
    val configuration = LocalConfiguration.current
    // Both sizes come from the device configuration in dp, not from the measured parent, so the
    // constraint sizes below scale with the whole screen.
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp

    // The ConstraintSet is rebuilt on each recomposition. The ref names here must equal the
    // layoutId strings used on the children, or a child is laid out without these constraints.
    val constraints = ConstraintSet {
        val image = createRefFor("image")
        val border = createRefFor("border")
        val nextButton = createRefFor("next_button")
        val backButton = createRefFor("back_button")
        val banner = createRefFor("banner")
        val textBox = createRefFor("textBox")
        val doNotShowAgainButton = createRefFor("do_not_show_button")
        val loginButton = createRefFor("login_button")

        // The bottom, start and end guidelines keep a 30dp margin for the two round buttons and
        // for the end edge of the banner and toggle row.
        val bottomGuide = createGuidelineFromBottom(30.dp)
        val endGuide = createGuidelineFromEnd(30.dp)
        val startGuide = createGuidelineFromStart(30.dp)
        // Measured from the end by half the screen width, this guideline sits in the middle, and
        // the label box ends at it.
        val middleGuide = createGuidelineFromEnd(screenWidth / 2)

        // The image and the ring share the same square, 7/12 of the screen height per side. It is
        // centred horizontally and between the parent top and the banner top. For an 800dp-tall
        // screen each side is 800 * 7 / 12 ≈ 466.7dp.
        constrain(image) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(banner.top)
            width = Dimension.value(screenHeight * 7 / 12)
            height = Dimension.value(screenHeight * 7 / 12)
        }

        constrain(border) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(banner.top)
            width = Dimension.value(screenHeight * 7 / 12)
            height = Dimension.value(screenHeight * 7 / 12)
        }

        constrain(nextButton) {
            bottom.linkTo(bottomGuide)
            end.linkTo(endGuide)
            width = Dimension.value(56.dp)
            height = Dimension.value(56.dp)
        }

        constrain(backButton) {
            bottom.linkTo(bottomGuide)
            start.linkTo(startGuide)
            width = Dimension.value(56.dp)
            height = Dimension.value(56.dp)
        }

        // With only start and end links and no size, the login text wraps its content and is
        // centred in the gap between the back and next buttons.
        constrain(loginButton) {
            bottom.linkTo(bottomGuide)
            start.linkTo(backButton.end)
            end.linkTo(nextButton.start)
        }

        // The banner sits between the bottom of the image and the top of the toggle row. Its width
        // fills from the parent start to the end guideline.
        constrain(banner) {
            top.linkTo(image.bottom)
            bottom.linkTo(doNotShowAgainButton.top)
            start.linkTo(parent.start)
            end.linkTo(endGuide)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        // Same height and vertical span as the image but only the first half of the width, so the
        // labels sit beside the logo.
        constrain(textBox) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(middleGuide)
            bottom.linkTo(banner.top)
            width = Dimension.fillToConstraints
            height = Dimension.value(screenHeight * 7 / 12)
        }

        // Fills the space between the banner and the next button; the row inside pushes its
        // content to the end.
        constrain(doNotShowAgainButton) {
            top.linkTo(banner.bottom)
            start.linkTo(parent.start)
            end.linkTo(endGuide)
            bottom.linkTo(nextButton.top)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }

    // Children are matched to the ConstraintSet by layoutId, not by their order here; the order
    // only decides which child draws on top.
    ConstraintLayout(
        constraintSet = constraints,
        modifier = Modifier
            .fillMaxSize()
            .background(color = blue)
    ) {

        Box(
            modifier = Modifier
                .layoutId(layoutId = "textBox"),
            contentAlignment = Alignment.Center,
        ) {
            // The column takes 80% of the box height, and SpaceAround spreads the five labels
            // evenly through it.
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .padding(end = 15.dp),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {
                // Each label sets the page to its own number. Its text is white when that page is
                // selected or when the page is 0, and 0x80FFFFFF (white at about half alpha)
                // otherwise. The x offsets of 40, 10, 0, 10 and 40dp across the five labels shift
                // the outer labels further along x than the middle one.
                Text(
                    text = stringResource(R.string.shared_pishine),
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(x = 40.dp)
                        .clickable(onClick = { page.intValue = 1 }),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                    style = TextStyle(
                        color = if (page.intValue == 1 || page.intValue == 0)
                            Color.White
                        else
                            Color(0x80FFFFFF),
                        fontFamily = fontFamily
                    )

                )
                Text(
                    text = stringResource(R.string.shared_sabt_request),
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(x = 10.dp)
                        .clickable(onClick = { page.intValue = 2 }),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                    style = TextStyle(
                        color = if (page.intValue == 2 || page.intValue == 0)
                            Color.White
                        else
                            Color(0x80FFFFFF),
                        fontFamily = fontFamily
                    )

                )
                Text(
                    text = stringResource(R.string.shared_ganj),
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(x = 0.dp)
                        .clickable(onClick = { page.intValue = 3 }),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                    style = TextStyle(
                        color = if (page.intValue == 3 || page.intValue == 0)
                            Color.White
                        else
                            Color(0x80FFFFFF),
                        fontFamily = fontFamily
                    )

                )
                Text(
                    text = stringResource(R.string.shared_hamannd_jo),
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(x = 10.dp)
                        .clickable(onClick = { page.intValue = 4 }),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                    style = TextStyle(
                        color = if (page.intValue == 4 || page.intValue == 0)
                            Color.White
                        else
                            Color(0x80FFFFFF),
                        fontFamily = fontFamily
                    )

                )
                Text(
                    text = stringResource(R.string.shared_amoozesh),
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(x = 40.dp)
                        .clickable(onClick = { page.intValue = 5 }),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                    style = TextStyle(
                        color = if (page.intValue == 5 || page.intValue == 0)
                            Color.White
                        else
                            Color(0x80FFFFFF),
                        fontFamily = fontFamily
                    )

                )

            }
        }

        // The offset is applied after the constraints place the box, so the logo moves by half the
        // screen width plus 50dp from its centred spot. In a left-to-right layout on a 400dp-wide,
        // 800dp-tall screen, the 466.7dp square moves from −33.3dp to 216.7dp, so most of it lies
        // past the end edge.
        Box(
            modifier = Modifier
                .offset(x = screenWidth / 2 + 50.dp)
                .layoutId("image"),
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the painter to the square, and the tint recolours it.
            // drawWithContent replaces the default drawing with logoDrawer, so the picture appears
            // only if that helper draws the content.
            Image(
                painter = painterResource(R.drawable.irandoc_logo),
                contentDescription = "logo",
                modifier = Modifier
                    .fillMaxSize()
                    .drawWithContent { logoDrawer() },
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(Color(0xFFB6C9EA))
            )
        }

        // fillMaxSize is capped by the fixed constraint size, and the same offset as the logo
        // keeps the ring lined up over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .layoutId(layoutId = "border")
                .offset(x = screenWidth / 2 + 50.dp),
            contentAlignment = Alignment.Center
        ) {
            // In a Box the later Canvas draws above the earlier one, so the page indicator is
            // painted over the background drawing. The 5dp padding leaves each draw area 10dp
            // smaller than the square in both directions.
            Canvas(
                modifier = Modifier
                    .width(screenHeight * 7 / 12)
                    .height(screenHeight * 7 / 12)
                    .padding(5.dp),
                onDraw = { backgroundDrawer() }
            )
            // Reads the page inside onDraw, so this canvas redraws with the indicator for the new
            // page whenever the page state changes.
            Canvas(
                modifier = Modifier
                    .width(screenHeight * 7 / 12)
                    .height(screenHeight * 7 / 12)
                    .padding(5.dp),
                onDraw = { indicatorDrawer(page.intValue) }
            )
        }

        Column(
            modifier = Modifier
                .layoutId(layoutId = "banner"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Forces right-to-left layout for the banner content whatever the device direction;
            // the rest of the screen keeps the inherited direction.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl,
            ) {
                bannerContent(
                    columnScope = this,
                    page = page,
                    itemDescription = itemDescription
                )
            }

        }

        Card(
            shape = CircleShape,
            modifier = Modifier
                .layoutId("next_button")
        ) {
            // Receives the shared page and doNotShowAgain holders along with the nav controller
            // and context. Any page it writes is seen by the labels, the canvas and the banner on
            // the next recomposition.
            nextButtonContent(
                navController = navController,
                page = page,
                context = context,
                doNotShowAgain = doNotShowAgain
            )
        }

        // Remembered, but overwritten on the next line at each recomposition, so its value equals
        // page != 0 whenever the back button composes.
        val backState = remember {
            mutableStateOf(false)
        }

        // On page 0 the back button gets the first container colour and enabled is false. On pages
        // 1 to 5 it gets the opaque light colour and enabled is true.
        backState.value = page.intValue != 0

        Card(
            shape = CircleShape,
            colors = CardDefaults.cardColors(
                containerColor = if (!backState.value)
                    Color(0x32EEF533)
                else
                    Color(0xFFE6EEF5)
            ),
            modifier = Modifier
                .layoutId("back_button")
        ) {
            backButtonContent(
                enabled = backState,
                page = page
            )

        }

        Row(
            modifier = Modifier
                .layoutId("do_not_show_button"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // The label and the small circle flip the same flag, so tapping either one toggles it.
            Text(
                text = stringResource(GuestR.string.guest_do_not_show_onboarding_again),
                modifier = Modifier.clickable(
                    onClick = { doNotShowAgain.value = !doNotShowAgain.value }
                ),
                style = TextStyle(
                    color = Color.White,
                    fontFamily = fontFamily
                )
            )
            Spacer(modifier = Modifier.width(5.dp))
            // Modifier order matters here. The 12dp circle gets its border and click area first,
            // then the 2dp padding leaves an 8dp content area for the dot inside.
            Box(
                modifier = Modifier
                    .width(12.dp)
                    .height(12.dp)
                    .background(
                        color = Color.Transparent,
                        shape = CircleShape
                    )
                    .border(
                        width = 1.dp,
                        color = Color.White,
                        shape = CircleShape
                    )
                    .clickable(
                        onClick = { doNotShowAgain.value = !doNotShowAgain.value }
                    )
                    .padding(2.dp),
                contentAlignment = Alignment.Center
            ) {
                // The inner circle fills that 8dp area. It is solid white while doNotShowAgain is
                // true and transparent otherwise, which is the toggle's visual state.
                Card(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(
                        width = 1.dp,
                        color = Color.White,
                        shape = CircleShape
                    ),
                    shape = CircleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = if (doNotShowAgain.value)
                            Color.White
                        else
                            Color.Transparent
                    )
                ) { }
            }
        }

        // The click passes the doNotShowAgain holder, not its value, so loginClick sees the flag
        // as it is at tap time.
        Text(
            text = stringResource(R.string.shared_login),
            modifier = Modifier
                .layoutId("login_button")
                .clickable(
                    onClick = {
                        loginClick(
                            navController = navController,
                            context = context,
                            doNotShowAgain = doNotShowAgain
                        )
                    }
                ),
            fontSize = 18.sp,
            style = TextStyle(
                color = Color.White,
                fontFamily = fontFamily
            )
        )
    }
}

/**
 * Maps the page to its description string. It must be called from composition because
 * stringResource reads the current resources.
 */
@Composable
private fun getTextItem(page: Int): String = when (page) {
    0 -> stringResource(GuestR.string.guest_on_boarding_content)
    1 -> stringResource(GuestR.string.guest_pishine_description)
    2 -> stringResource(GuestR.string.sabt_description)
    3 -> stringResource(GuestR.string.ganj_description)
    4 -> stringResource(GuestR.string.tik_description)
    // Page 5 and any value outside 0 to 5 fall back to the same string as page 1.
    5 -> stringResource(GuestR.string.guest_pishine_description)
    else -> stringResource(GuestR.string.guest_pishine_description)
}

/**
 * Renders the screen in the IDE preview with a nav controller from rememberNavController that has
 * no graph set up here.
 */
@Preview
@Composable
fun OnBoardingScreenPreview() =
    OnBoardingScreen(navController = rememberNavController())
