/*
 * Supplies the child content of a MotionLayout-style screen for onboarding. Every child is tagged
 * with a layoutId, so the motion scene, not this code, decides where each one goes. The shared
 * page index in pageDelegate drives nearly everything: the menu highlight, the page-aware canvas,
 * the description banner, the expanded state of the back button and the next button all read it.
 * Menu item clicks write it. A separate Boolean state holds the do-not-show-again choice; the
 * toggle row flips it and the login action receives it.
 */
package dev.pelsatia.aida.guest.presentation.screen

import android.content.Context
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
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.constraintlayout.compose.layoutId
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.guest.R as GuestR

/**
 * Holds the state handles and sizes that the content lambda needs, so one instance can be passed
 * where the content is expected and invoked with the scope. screenWidth and screenHeight are plain
 * Floats that are later treated as dp values. The MutableState and MutableIntState fields are
 * owned by the caller and shared with it, so writes made here are visible to the caller and to the
 * other onboarding composables they are passed to.
 */
class OnBoardingScreenConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: Ref<CompositionSource>,
    private val screenWidth: Float,
    private val pageDelegate: MutableIntState,
    private val screenHeight: Float,
    private val itemDescriptionDelegate: MutableState<String>,
    private val navController: NavController,
    private val context: Context,
    private val doNotShowAgainDelegate: MutableState<Boolean>,
    private val changed: Int,
) {
    /**
     * Composes all children in a fixed order with no branching, so every layoutId the scene refers
     * to is always present. Only colors and contents change with page or toggle state.
     */
    @Composable
    operator fun invoke(scope: MotionLayoutScope) {
        // Writes the tracker on every composition, so anything that reads contentTracker can
        // observe that this content has just been composed.
        contentTracker.value = Unit
        // Marks content as the composition source only once, while it is still Unknown, and only
        // when the invalidation strategy has no observed-state callback; in every other case the
        // existing source is left as it is.
        if (invalidationStrategy.onObservedStateChange == null &&
            compositionSource.value == CompositionSource.Unknown
        ) {
            compositionSource.value = CompositionSource.Content
        }
        // Vertical menu of five page shortcuts, spread over 80% of the available height by
        // SpaceAround.
        Box(modifier = Modifier.layoutId("textBox"), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .padding(end = 15.dp),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {
                // The horizontal offsets run 40, 10, 0, 10, 40 dp from the first item to the last,
                // which bows the right-aligned column into a curve with the middle item furthest
                // in.
                val initialGap = 40f
                val itemGap = 10f
                // Each item is full white when it is the current page or when the page is 0, and
                // half-transparent white otherwise. For example, on page 3 only this item's
                // neighbour at index 3 is bright, while on page 0 all five are bright. Clicking an
                // item jumps straight to its page, 1 to 5.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(x = initialGap.dp)
                        .clickable { pageDelegate.intValue = 1 },
                    text = stringResource(/* id = */ R.string.shared_pishine),
                    style = TextStyle(
                        fontFamily = fontFamily,
                        color = if (currentPage(
                                pageDelegate
                            ) != 1 && currentPage(
                                pageDelegate
                            ) != 0
                        ) Color(
                            0x80FFFFFF
                        ) else Color.White
                    ),
                    textAlign = TextAlign.End,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Same highlight rule as the first item, keyed to page 2.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(x = itemGap.dp)
                        .clickable { pageDelegate.intValue = 2 },
                    text = stringResource(/* id = */ R.string.shared_sabt_request),
                    style = TextStyle(
                        fontFamily = fontFamily,
                        color = if (currentPage(
                                pageDelegate
                            ) != 2 && currentPage(
                                pageDelegate
                            ) != 0
                        ) Color(
                            0x80FFFFFF
                        ) else Color.White
                    ),
                    textAlign = TextAlign.End,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Same highlight rule, keyed to page 3, with no horizontal offset.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(x = 0.dp)
                        .clickable { pageDelegate.intValue = 3 },
                    text = stringResource(/* id = */ R.string.shared_ganj),
                    style = TextStyle(
                        fontFamily = fontFamily,
                        color = if (currentPage(
                                pageDelegate
                            ) != 3 && currentPage(
                                pageDelegate
                            ) != 0
                        ) Color(
                            0x80FFFFFF
                        ) else Color.White
                    ),
                    textAlign = TextAlign.End,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Same highlight rule, keyed to page 4.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(x = itemGap.dp)
                        .clickable { pageDelegate.intValue = 4 },
                    text = stringResource(/* id = */ R.string.shared_hamannd_jo),
                    style = TextStyle(
                        fontFamily = fontFamily,
                        color = if (currentPage(
                                pageDelegate
                            ) != 4 && currentPage(
                                pageDelegate
                            ) != 0
                        ) Color(
                            0x80FFFFFF
                        ) else Color.White
                    ),
                    textAlign = TextAlign.End,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Same highlight rule, keyed to page 5; it shares the first item's 40dp offset.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(x = initialGap.dp)
                        .clickable { pageDelegate.intValue = 5 },
                    text = stringResource(/* id = */ R.string.shared_amoozesh),
                    style = TextStyle(
                        fontFamily = fontFamily,
                        color = if (currentPage(
                                pageDelegate
                            ) != 5 && currentPage(
                                pageDelegate
                            ) != 0
                        ) Color(
                            0x80FFFFFF
                        ) else Color.White
                    ),
                    textAlign = TextAlign.End,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // Pushes the logo right by half the screen width plus 50dp; a screenWidth of 360 gives
        // 230dp.
        Box(
            modifier = Modifier
                .offset(x = (screenWidth / 2).dp + 50.dp)
                .layoutId("image"),
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the logo to the box without keeping its aspect ratio. The tint
            // recolours every drawn pixel before OnBoardingImageDrawer wraps the drawing.
            Image(
                painter = painterResource(id = R.drawable.irandoc_logo),
                contentDescription = "logo",
                modifier = Modifier
                    .fillMaxSize()
                    .drawWithContent(onDraw = OnBoardingImageDrawer),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(color = Color(0xFFB6C9EA))
            )
        }
        // Shares the logo's horizontal offset so the drawn frame lines up with the image.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .layoutId("border")
                .offset(x = (screenWidth / 2).dp + 50.dp),
            contentAlignment = Alignment.Center
        ) {
            // Square side is 7/12 of the screen height; a screenHeight of 720 gives 420dp, less
            // 5dp of padding on each side for the drawing area.
            Canvas(
                modifier = Modifier
                    .width((screenHeight * 7f / 12f).dp)
                    .height((screenHeight * 7f / 12f).dp)
                    .padding(5.dp),
                onDraw = OnBoardingCanvasDrawer
            )
            // Same size as the static canvas and composed after it, so this page-dependent drawing
            // is painted on top.
            Canvas(
                modifier = Modifier
                    .width((screenHeight * 7f / 12f).dp)
                    .height((screenHeight * 7f / 12f).dp)
                    .padding(5.dp),
                onDraw = OnBoardingCanvasAction(pageDelegate)
            )
        }
        // Description banner area; its position also comes from the motion scene.
        Column(
            modifier = Modifier.layoutId("banner"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Forces right-to-left layout for the description, whatever the device direction is.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // The innermost implicit receiver here is the enclosing ColumnScope, so that scope
                // is what gets passed on.
                OnBoardingDescription(this, pageDelegate, itemDescriptionDelegate)
            }
        }
        // Circular next button; the navigation and page handling live in OnBoardingNextButton.
        Card(
            modifier = Modifier.layoutId("next_button"),
            shape = CircleShape,
            content = {
                OnBoardingNextButton(navController, pageDelegate, context, doNotShowAgainDelegate)
            }
        )
        // Remembered per position in this composition, so the flag survives recomposition instead
        // of resetting to false.
        val isExpandedDelegate = remember { mutableStateOf(/* value = */ false) }
        // Re-applied on every composition, so the back button counts as expanded on any page other
        // than 0.
        setExpanded(
            isExpandedDelegate,
            currentPage(pageDelegate) != 0
        )
        // Uses a mostly transparent fill (alpha 0x32) while collapsed and an opaque light fill
        // once expanded, so the button only stands out after the user has left page 0.
        Card(
            modifier = Modifier.layoutId("back_button"),
            colors = CardDefaults.cardColors(
                containerColor = if (!isExpanded(
                        isExpandedDelegate
                    )
                ) Color(0x32EEF533) else Color(0xFFE6EEF5)
            ),
            shape = CircleShape,
            content = { OnBoardingBackButton(isExpandedDelegate, pageDelegate) }
        )
        // Do-not-show-again toggle, made of a label and a small circular indicator.
        Row(
            modifier = Modifier
                .layoutId("do_not_show_button"),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both the label and the circle negate the current value, so either one toggles the
            // same state.
            Text(
                modifier = Modifier.clickable { doNotShowAgainDelegate.value = !isDoNotShowAgain(
                    doNotShowAgainDelegate
                ) },
                text = stringResource(/* id = */ GuestR.string.guest_do_not_show_onboarding_again),
                style = TextStyle(
                    fontFamily = fontFamily,
                    color = Color.White
                )
            )
            // Fixed 5dp gap between the label and the indicator.
            Spacer(modifier = Modifier.width(5f.dp))
            // The modifier order matters here. The click area covers the full 12dp circle, while
            // the 2dp padding applies afterwards, so it only insets the inner dot.
            Box(
                modifier = Modifier
                    .width(12f.dp)
                    .height(12f.dp)
                    .background(color = Color.Transparent, shape = CircleShape)
                    .border(
                        width = 1f.dp,
                        color = Color.White,
                        shape = CircleShape
                    )
                    .clickable { doNotShowAgainDelegate.value = !isDoNotShowAgain(
                        doNotShowAgainDelegate
                    ) }
                    .padding(2.dp),
                contentAlignment = Alignment.Center
            ) {
                // The inner dot is filled white while the option is set and transparent otherwise;
                // its own 1dp border keeps a ring visible either way.
                Card(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(
                            width = 1f.dp,
                            color = Color.White,
                            shape = CircleShape
                        ),
                    colors = CardDefaults.cardColors(
                        containerColor = if (isDoNotShowAgain(
                                doNotShowAgainDelegate
                            )
                        ) Color.White else Color.Transparent
                    ),
                    shape = CircleShape,
                    content = {}
                )
            }
        }
        // Login link; the click hands the navigation controller, context and the do-not-show-again
        // state holder to OnBoardingLoginAction.
        Text(
            modifier = Modifier
                .layoutId("login_button")
                .clickable { OnBoardingLoginAction(navController, context, doNotShowAgainDelegate) },
            text = stringResource(/* id = */ R.string.shared_login),
            style = TextStyle(
                fontFamily = fontFamily,
                color = Color.White
            ),
            fontSize = 18.sp
        )
    }
}
