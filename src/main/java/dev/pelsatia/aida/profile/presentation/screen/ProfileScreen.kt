/*
 * Renders the profile tab. The top shows the user's picture, name, academic line and id, followed
 * by a five-row table of activity figures and a settings list with email verification, profile
 * picture, password, accessibility and exit entries. All data comes from a Hilt-provided
 * ProfileViewModel whose four state flows are collected here. A one-time effect asks the model to
 * fetch user info, the picture and profile info, and the screen recomposes as each flow emits.
 * Request counts become display strings before layout. Taps call back into the model, toggle local
 * state, launch the system accessibility settings, or navigate through the passed NavController.
 */
package dev.pelsatia.aida.profile.presentation.screen

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme.orange
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.utility.AppTheme
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.profile.R
import dev.pelsatia.aida.profile.presentation.screen.view.ProfileImage
import dev.pelsatia.aida.profile.presentation.screen.view.ProfileSubMenuItem
import dev.pelsatia.aida.profile.presentation.screen.view.ProfileTextBox
import dev.pelsatia.aida.profile.presentation.viewmodel.ProfileViewModel

/**
 * Top-level composable for the profile route; it holds no data of its own and takes only the
 * NavController used by the picture-change and exit entries.
 */
@Composable
fun ProfileScreen(navController: NavController) {

    val context = LocalContext.current
    // appTheme is computed here only to be handed to ProfileChangePasswordContent further down,
    // together with the same context.
    val appTheme = AppTheme.getAppTheme(context, 0)

    // hiltViewModel returns the model scoped to the nearest ViewModelStoreOwner, so recompositions
    // and configuration changes reuse the same instance and its flows.
    val model: ProfileViewModel = hiltViewModel()

    // Each collectAsState subscribes while this composable is in composition, and any emission
    // recomposes the screen. userInfo is read with ?. and may be null; the other three are
    // wrappers whose result field carries the payload and may itself be null.
    val userInfo by model.userInfo.collectAsState()
    val profilePictureUri by model.picturePath.collectAsState()
    val profileInfo by model.profileInfo.collectAsState()
    val verificationEmailUri by model.verificationEmailUri.collectAsState()
    val uriHandler = LocalUriHandler.current

    // Missing academic parts collapse to "" so the academic line below can test them with
    // isNotBlank instead of null checks.
    val minorField = profileInfo.result?.academicInfo?.minorField.orEmpty()
    val university = profileInfo.result?.academicInfo?.university.orEmpty()
    val college = profileInfo.result?.academicInfo?.college.orEmpty()
    val grade = profileInfo.result?.academicInfo?.grade.orEmpty()

    // A missing count or a count of -1 is shown as empty
    val sabtOngoingRequests =
        if (profileInfo.result?.sabtRequestsCount?.ongoingRequests != null) {
            // Example: ongoingRequests 7 gives "7" passed through toPersian, while -1 gives "". A
            // null result, null sabtRequestsCount or null count all fall to the outer else. The
            // five blocks below repeat this rule for the other counts.
            if (profileInfo.result?.sabtRequestsCount?.ongoingRequests == -1L) ""
            else profileInfo.result?.sabtRequestsCount?.ongoingRequests.toString().toPersian()
        } else ""
    val sabtFinishedRequests =
        if (profileInfo.result?.sabtRequestsCount?.finishedRequests != null) {
            if (profileInfo.result?.sabtRequestsCount?.finishedRequests == -1L) ""
            else profileInfo.result?.sabtRequestsCount?.finishedRequests.toString().toPersian()
        } else ""
    val pishinehOngoingRequests =
        if (profileInfo.result?.pishinehRequestsCount?.ongoingRequests != null) {
            if (profileInfo.result?.pishinehRequestsCount?.ongoingRequests == -1L) ""
            else profileInfo.result?.pishinehRequestsCount?.ongoingRequests.toString().toPersian()
        } else ""
    val pishinehFinishedRequests =
        if (profileInfo.result?.pishinehRequestsCount?.finishedRequests != null) {
            if (profileInfo.result?.pishinehRequestsCount?.finishedRequests == -1L) ""
            else profileInfo.result?.pishinehRequestsCount?.finishedRequests.toString().toPersian()
        } else ""
    val tikOngoingRequests =
        if (profileInfo.result?.tikRequestsCount?.ongoingRequests != null) {
            if (profileInfo.result?.tikRequestsCount?.ongoingRequests == -1L) ""
            else profileInfo.result?.tikRequestsCount?.ongoingRequests.toString().toPersian()
        } else ""
    val tikFinishedRequests =
        if (profileInfo.result?.tikRequestsCount?.finishedRequests != null) {
            if (profileInfo.result?.tikRequestsCount?.finishedRequests == -1L) ""
            else profileInfo.result?.tikRequestsCount?.finishedRequests.toString().toPersian()
        } else ""

    // The Unit key runs this block once when the screen enters composition, not on recomposition;
    // leaving and returning to the screen starts it again. The three calls run in this order, and
    // their results arrive through the collected flows rather than as return values.
    LaunchedEffect(Unit) {
        model.getUserInfo()
        model.loadPicture(context)
        model.getProfileInfo()
    }

    // Keyed on the URI itself, so each new non-null value opens once. A repeat of the same value,
    // including on returning to this screen, matches the saved value and does not reopen it.
    var openedEmailUri by rememberSaveable { mutableStateOf<String?>(null) }
    // Restarts whenever result changes; tapping the verification row below is what makes the model
    // publish a new value.
    LaunchedEffect(verificationEmailUri.result) {
        if (verificationEmailUri.result != null && verificationEmailUri.result != openedEmailUri) {
            openedEmailUri = verificationEmailUri.result
            // The !! holds because of the null check just above. drop(1).dropLast(1) removes the
            // first and last character before opening, so "[abc]" becomes "abc", and a value of
            // one or two characters becomes empty.
            uriHandler.openUri(verificationEmailUri.result!!.drop(1).dropLast(1))
        }
    }

    // White full-screen backdrop; its children are drawn in order, so the blue band comes first
    // and the content box is drawn over it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // Fixed-height blue band across the top, 156dp tall and full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(156.dp)
                .background(blue)
        )
        // Content starts 60dp from the top, inside the 156dp band, so the picture sits partly over
        // the blue and partly over white.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(top = 60.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Placed before the scrolling column, so the picture stays fixed while everything
                // below it scrolls.
                ProfileImage(profilePictureUri.result)
                // Inside the outer column, fillMaxSize takes the height left under the picture as
                // the viewport; verticalScroll lets its taller contents scroll within it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(
                        modifier = Modifier
                            .height(5.dp)
                    )
                    // With userInfo null, or name and family both missing, this is a single space,
                    // so the Text still takes its line.
                    val fullName = (userInfo?.name.orEmpty() + " " + userInfo?.family.orEmpty())
                    Text(
                        text = fullName,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    Spacer(
                        modifier = Modifier
                            .height(10.dp)
                    )
                    // Shown only when grade, minorField and university are all non-blank; college
                    // is not part of that check. Example: grade "A", minorField "B", university
                    // "C", college "D" gives "A B C(D)".
                    Text(
                        text = if (grade.isNotBlank() && minorField.isNotBlank() && university.isNotBlank()) "$grade $minorField $university($college)" else "",
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        style = TextStyle(color = Color(0xff616161), fontFamily = fontFamily)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(10.dp)
                    )
                    // researcherId passes through toPersian; a null userInfo or null id leaves an
                    // empty line.
                    Text(
                        text = userInfo?.researcherId?.toPersian() ?: "",
                        fontSize = 14.sp,
                        style = TextStyle(color = blue, fontFamily = fontFamily)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(20.dp)
                    )
                    // Full-width orange title bar of the table; weight(1f) makes its single box
                    // fill the padded row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 15.dp, end = 15.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        ProfileTextBox(
                            modifier = Modifier.weight(1f),
                            text1 = stringResource(R.string.profile_researcher_performance),
                            color1 = Color(0xfffb8c00),
                            color2 = Color(0xffffffff),
                            fontWeight1 = FontWeight.Bold,
                            fontSize = 12.sp,
                            padding = 3.dp
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .height(4.dp)
                    )
                    // Header row of the table; the two 0.5 weights split the padded row evenly on
                    // either side of the divider.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 15.dp, end = 15.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        ProfileTextBox(
                            modifier = Modifier.weight(0.5f),
                            text1 = stringResource(R.string.indicator),
                            fontSize = 12.sp
                        )
                        VerticalDivider()
                        ProfileTextBox(
                            modifier = Modifier.weight(0.5f),
                            text1 = stringResource(R.string.count),
                            fontSize = 12.sp
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                    )
                    // Builds the five table rows, with it as the row index 0 to 4 and the else
                    // branch covering index 4. text1 labels the left cell, while text2 and subText
                    // fill the right cell.
                    repeat(5) {
                        val text1: String
                        val text2: String
                        val subText: String?
                        when (it) {
                            0 -> {
                                text1 = stringResource(R.string.profile_works)
                                text2 = stringResource(R.string.profile_login_count)
                                // Unlike the request counts, a null or -1 value here shows "-".
                                // For example, loginsCount 42 shows "42" after toPersian.
                                // eduCourses in the next branch follows the same rule.
                                subText = if (profileInfo.result?.loginsCount != null) {
                                    if (profileInfo.result?.loginsCount == -1L) "-"
                                    else profileInfo.result?.loginsCount.toString().toPersian()
                                } else "-"
                            }

                            1 -> {
                                text1 = stringResource(R.string.profile_influence)
                                text2 = stringResource(R.string.profile_courses)
                                subText = if (profileInfo.result?.eduCourses != null) {
                                    if (profileInfo.result?.eduCourses == -1L) "-"
                                    else profileInfo.result?.eduCourses.toString().toPersian()
                                } else "-"
                            }

                            2 -> {
                                text1 = stringResource(R.string.profile_diversity)
                                text2 = stringResource(R.string.profile_sabt_requests)
                                // Finished comes before ongoing. For example, 3 finished and 5
                                // ongoing give "3/5" with each part converted, and with both
                                // counts missing or -1 the cell reads "/".
                                subText = "$sabtFinishedRequests/$sabtOngoingRequests"
                            }

                            3 -> {
                                text1 = stringResource(R.string.profile_cooperation)
                                text2 = stringResource(R.string.profile_pishine_requests)
                                subText = "$pishinehFinishedRequests/$pishinehOngoingRequests"
                            }

                            else -> {
                                text1 = stringResource(R.string.profile_visibility)
                                text2 = stringResource(R.string.profile_tik_requests)
                                subText = "$tikFinishedRequests/$tikOngoingRequests"
                            }
                        }
                        // Same start and end padding and 0.5 weights as the header row, so data
                        // cells line up under their headings.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 15.dp, end = 15.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // The left cell's second line is the fixed text "-" for every row.
                            ProfileTextBox(
                                modifier = Modifier.weight(0.5f),
                                text1 = text1,
                                text2 = "-"
                            )
                            VerticalDivider()
                            ProfileTextBox(
                                modifier = Modifier.weight(0.5f),
                                text1 = text2,
                                text2 = subText
                            )
                        }
                    }
                    // A 15dp white gap separating the table from the settings entries.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(15.dp)
                            .background(Color.White)
                    )

                    // Shown only when verifyEmail is explicitly false; a null userInfo or null
                    // flag hides the row and its divider.
                    if (userInfo?.verifyEmail == false) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .padding(end = 20.dp)
                                .clickable {
                                    // Only asks the model. The URI is opened by the effect keyed
                                    // on verificationEmailUri.result once the model publishes it.
                                    model.getVerificationEmailUri()
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(0.8f),
                                contentAlignment = Alignment.CenterEnd
                            ) {
                                // The label is a hard-coded string, not a resource, drawn in the
                                // theme's error colour.
                                Text(
                                    text = "تایید ایمیل *",
                                    fontSize = 18.sp,
                                    color = Colors.error
                                )
                            }
                        }
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(Color(0xffe6eef5))
                        )
                    }

                    // Plain remember, so the settings list starts collapsed again whenever this
                    // composition is recreated, such as after rotation or on returning to the
                    // screen.
                    var profileSettingVisible by remember { mutableStateOf(false) }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .padding(end = 20.dp)
                            .clickable {
                                profileSettingVisible = !profileSettingVisible
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon and its tint both follow profileSettingVisible: ic_dropdown in
                        // grey when collapsed, ic_dropup in orange when expanded.
                        Icon(
                            painter = if (!profileSettingVisible) painterResource(SharedR.drawable.ic_dropdown) else painterResource(
                                SharedR.drawable.ic_dropup
                            ),
                            contentDescription = stringResource(SharedR.string.shared_dropdown_icon),
                            modifier = Modifier.weight(0.2f),
                            tint = if (!profileSettingVisible) Color(0xffa0a0a0) else orange
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(0.8f),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            Text(
                                text = stringResource(R.string.profile_profile_setting),
                                fontSize = 18.sp
                            )
                        }
                    }
                    // One-pixel-high light divider under the settings header; the same divider
                    // style separates the other entries.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color(0xffe6eef5))
                    )

                    // Both settings entries show and hide with the same flag, each animated in its
                    // own AnimatedVisibility.
                    AnimatedVisibility(profileSettingVisible) {
                        ProfileSubMenuItem(
                            title = stringResource(R.string.profile_change_profile_picture),
                        ) {
                            // Moves to the picture-change route; this screen's model is not told,
                            // and the picture is reloaded by the entry effect when this screen is
                            // composed again.
                            navController.navigate(ProfileScreens.ChangeProfilePictureScreen.route)
                        }
                    }

                    AnimatedVisibility(profileSettingVisible) {
                        // ProfileChangePasswordContent returns a value that is then invoked with
                        // this AnimatedVisibility scope as its argument.
                        ProfileChangePasswordContent(appTheme, context)(this)
                    }

                    var isVisuallyImpaired by remember { mutableStateOf(false) }
                    // The launcher's result callback is empty, so whatever the settings screen
                    // returns is ignored.
                    val resultLauncher =
                        rememberLauncherForActivityResult(
                            ActivityResultContracts.StartActivityForResult()
                        ) {}
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .padding(end = 20.dp)
                            .clickable {
                                isVisuallyImpaired = !isVisuallyImpaired
                                // Opens the system accessibility settings by their action string
                                // through the launcher above.
                                resultLauncher.launch(Intent("android.settings.ACCESSIBILITY_SETTINGS"))
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(0.8f),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            Text(
                                text = stringResource(R.string.profile_visual_impaired),
                                fontSize = 18.sp
                            )
                        }
                    }
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color(0xffe6eef5))
                    )
                    // The exit entry only navigates to the ExitAppScreen route; what exiting does
                    // is left to that screen.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .padding(end = 20.dp)
                            .clickable {
                                navController.navigate(ProfileScreens.ExitAppScreen.route)
                            },
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        Text(
                            text = stringResource(SharedR.string.shared_exit),
                            fontSize = 18.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview composes the full screen, including its hiltViewModel call, with a fresh NavController
 * from rememberNavController.
 */
@Composable
@Preview
fun ProfileScreenPreview() {
    ProfileScreen(navController = rememberNavController())
}
