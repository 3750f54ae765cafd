/*
 * Builds the app's main screen in Compose: a right-to-left Material scaffold whose top bar, drawer
 * and body are drawn by helper composables, plus two dialogs toggled by shared state. Data comes
 * from a Hilt-provided MainViewModel. Its post list and profile flows are collected as state and
 * passed into the body, while a launched effect asks the model to load user info and then posts.
 * The drawer and body share one search-text state, and the drawer receives the two dialog flags,
 * so setting one draws the matching dialog after the scaffold. An about-us HTML page is parsed
 * once and turned into an annotated string with styled, clickable links.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.presentation.presentation.viewmodel.MainViewModel
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ActionDialog
import dev.pelsatia.aida.app.shared.presentation.component.dialog.SimpleDialog
import dev.pelsatia.aida.app.shared.presentation.theme.backgroundColor
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.utility.AppTheme

/**
 * navController is only forwarded to the drawer and body helpers. All local state here lives in
 * remember, so it survives recomposition but resets when the screen leaves composition.
 */
@Composable
fun MainScreen(navController: NavController) {

    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // The returned value is compared to the literal "Dark" below to pick the drawer and page
    // backgrounds; any other value gives white.
    val theme = AppTheme.getAppTheme(context, 0)
    // Screen width in dp from the current configuration, handed to the body for layout; it is read
    // again when the configuration changes, such as on rotation.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // Obtained through Hilt and scoped to the current ViewModelStoreOwner, so the model and the
    // lists it has loaded outlive recompositions of this screen.
    val model: MainViewModel = hiltViewModel()

    // Reading these delegated values subscribes the composable, so each new emission from the
    // model recomposes the screen with the latest data.
    val postList by model.postList.collectAsState()
    val profileInfo by model.profileInfo.collectAsState()

    // One MutableState object is handed to both the drawer and the body, so text written by either
    // is seen by the other.
    val searchValue = remember { mutableStateOf("") }

    // Dialog visibility flags. This function only ever sets them back to false, so the drawer,
    // which receives the state objects, is where they can become true.
    val showAboutUsDialog = remember { mutableStateOf(false) }
    val showContactUsDialog = remember { mutableStateOf(false) }

    // Parsed inside remember, so the HTML is converted only once while the screen stays in
    // composition. The uriHandler captured by the link listeners is therefore the one from that
    // first composition.
    val string = remember {
        // trimIndent strips the shared leading whitespace, and legacy mode turns the markup into a
        // Spanned whose anchors become URLSpan objects.
        HtmlCompat.fromHtml(
            """
        <!DOCTYPE html>
        <html lang="fa">
        <head>
            <meta charset="UTF-8">
            <meta name="viewport" content="width=device-width, initial-scale=1.0">
            <title>ایراندک</title>
        </head>
        <body>
            <p>
                «<a href="https://irandoc.ac.ir/sites/fa/files/images/insert/page/irandoc-certificate1.jpg" target="_blank">پژوهشگاه علوم و فناوری اطلاعات ایران</a>» (ایراندک) بر پایه 
                <a href="https://irandoc.ac.ir/about/timeline" target="_blank">گاه‌شمار</a>
                و همچنین <a href="https://irandoc.ac.ir/sites/fa/files/attach/page/harveyjohnfirandoc.pdf" target="_blank">نخستین سند</a> در این زمینه، در یکم مهر
                ماه سال ۱۳۴۷ با نام فارسی «مرکز اسناد ایران» در برابر نام انگلیسی «Iranian Documentation Center»
                پایه‌گذاری شد و پیش از نام کنونی، با نام‌ 
                <a href="https://irandoc.ac.ir/sites/fa/files/attach/page/mosavabe-tabdil-be-pajoheshgah1384.pdf" target="_blank">پژوهشگاه اطلاعات و مدارک علمی ایران</a> 
                در سال ۱۳۵۰، «مرکز اطلاعات و مدارک علمی
                ایران» در سال ۱۳۷۰، و «پژوهشگاه اطلاعات و مدارک علمی ایران» در سال ۱۳۸۴ نیز خوانده شد. پژوهشگاه با نام
                کوتاه «ایراندک» شناخته می‌شود. «داک»، کوته‌نوشت «doc» در «documentation» و در زبان فارسی به‌ معنای
                «تکیه‌گاه» و «چوبی است که دیوار و در را بر آن محکم سازند». نام نمادین ایراندک، «گنج دانش» است و شعار آن،
                «به‌ از گنج دانش به گیتی کجاست». مأموریت بنیادین ایراندک بر پایه 
                <a href="https://irandoc.ac.ir/about/statute" target="_blank">اساس‌نامه</a> و 
                <a href="https://irandoc.ac.ir/about/strategic-plan-1401-1406" target="_blank">برنامه راهبردی</a> آن؛ پژوهش، مدیریت
                اطلاعات علم و فناوری، آموزش، همکاری‌های پژوهشی و اطلاع‌رسانی، و پشتیبانی از سیاست‌گذاری علم و فناوری است
                که در سازمانی وابسته به <a href="https://www.msrt.ir/fa" target="_blank">وزارت علوم، تحقیقات، و فناوری</a> و زیر نظر 
                <a href="http://www.omana.irphe.ir/Default.aspx?pid=Login&ReturnUrl=/" target="_blank">هیئت امنا</a> انجام می‌شود.
                ایراندک کار مدیریت اطلاعات علم و فناوری را از سال ۱۳۴۷ شروع کرد و افزون بر اطلاعات جاری، اطلاعات پیش از
                آن را نیز سازمان داد. دستاوردهای این کار در سامانه‌ها و پایگاه‌های اطلاعات و منابع مرجع ارائه می‌شوند. وبگاه
                ایراندک، از وبگاه‌های برتر ایران است و روزانه هزاران بازدید کننده دارد. <a href="https://ganj.irandoc.ac.ir/" target="_blank">پایگاه اطلاعات علمی ایران (گنج)</a> نیز با صدها
                هزار رکورد که بیشترین آنها پایان‌نامه، رساله و پیشنهاده هستند؛ از بزرگ‌ترین و قدیمی‌ترین پایگاه‌های اطلاعات علمی و
                فنی کشور با هزاران مراجعه و ده‌ها هزار جست‌وجو در روز است. ایراندک مرکز <a href="https://sabt.irandoc.ac.ir/" target="_blank">ثبت</a> و تنها آرشیو ملی اطلاعات
                پایان‌نامه‌ها، رساله‌ها، و پیشنهاده آنهاست. آرشیو پایان‌نامه‌ها و رساله‌های دانش‌آموختگان ایرانی خارج از کشور نیز در
                ایراندک است. بیشترین طرح‌های پژوهشی و همچنین گزارش‌های دولتی در ایراندک ثبت شده‌اند. تولید ارزش افزوده و
                اطلاعات پشتیبان و همچنین تحلیل اطلاعات، بخشی دیگر از این مأموریت و 
                <a href="https://sabt.irandoc.ac.ir/" target="_blank">سامانه‌های ملی ثبت اطلاعات پایان‌نامه‌ها، رساله‌ها، و پیشنهاده‌ها؛</a>
                <a href="https://pishineh.irandoc.ac.ir/" target="_blank">پیشینه پژوهش</a>؛
                <a href="https://tik.irandoc.ac.ir/" target="_blank">همانندجو</a>؛ 
                <a href="http://dar.irandoc.ac.ir/" target="_blank">دروازه اطلاعات علمی، پژوهشی، و فناورانه ایران</a>؛ 
                <a href="https://esn.irandoc.ac.ir/fa/" target="_blank">اصطلاح‌نامه‌‌های علمی و فنی</a>؛ 
                <a href="https://dic.irandoc.ac.ir/" target="_blank">واژه‌نامه‌ها</a>؛ 
                <a href="http://research.irandoc.ac.ir/" target="_blank">راهنمای پژوهش و پژوهشگران</a>؛ 
                <a href="https://imos.irandoc.ac.ir/" target="_blank">شیوه‌نامه ایران</a>؛ 
                <a href="https://sapa.irandoc.ac.ir/" target="_blank">پیکره‌های ایراندک</a> و 
                <a href="https://ak.irandoc.ac.ir/" target="_blank">آمار کتابخانه‌ها</a> نمونه‌هایی از آنها هستند.
            </p>
        </body>
        </html>

    """.trimIndent(), HtmlCompat.FROM_HTML_MODE_LEGACY
        ).let {
            // The plain text of the Spanned is appended unchanged, so its character offsets match
            // the span offsets read from the Spanned below. For example, a link spanning 12 to 40
            // in the Spanned styles and links characters 12 to 40 of the annotated string.
            val string = it.toString()
            buildAnnotatedString {
                append(string)
                // Collects every URLSpan from 0 to the full length; text with no anchors yields an
                // empty array, and the string is left unstyled.
                val annotationList = it.getSpans(
                    0,
                    it.length,
                    URLSpan::class.java
                )
                annotationList.forEach { urlSpan ->
                    val start = it.getSpanStart(urlSpan)
                    val end = it.getSpanEnd(urlSpan)
                    val url = urlSpan.url
                    // Styling and linking are separate steps: addStyle colours, bolds and
                    // underlines the range, while addLink below only attaches the click target.
                    addStyle(
                        SpanStyle(
                            color = Colors.link,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            textDecoration = TextDecoration.Underline
                        ), start, end
                    )

                    addLink(
                        url = LinkAnnotation.Url(
                            url = url,
                            linkInteractionListener = LinkInteractionListener {
                                // A click opens the anchor's href through the Compose URI handler
                                // rather than through the openLink intent helper.
                                uriHandler.openUri(url)
                            }
                        ),
                        start = start,
                        end = end
                    )
                }
            }
        }
    }

    // Keyed on Unit, so it runs once when the screen enters composition, not on recomposition;
    // user info is requested before posts within the same coroutine.
    LaunchedEffect(Unit) {
        model.getUserInfo()
        model.getPosts(context = context)
    }

    // Forces right-to-left layout for the whole scaffold, including top bar, drawer and body,
    // whatever the device locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The top bar receives the same scaffoldState this Scaffold uses, plus a composition-bound
        // coroutine scope, because opening and closing the drawer through that state are suspend
        // calls.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                mainScreenTopBar(coroutineScope = coroutineScope, scaffoldState = scaffoldState)
            },
            drawerBackgroundColor = if(theme == "Dark") backgroundColor else Color.White,
            backgroundColor = if(theme == "Dark") backgroundColor else Color.White,
            drawerContent = {
                mainScreenDrawer(
                    context = context,
                    theme = theme,
                    navController = navController,
                    showAboutUsDialog = showAboutUsDialog,
                    showContactUsDialog = showContactUsDialog,
                    searchValue = searchValue
                )
            },
            content = { paddingValues ->
                mainScreenContent(
                    paddingValues = paddingValues,
                    screenWidth = screenWidth,
                    postList = postList,
                    coroutineScope = coroutineScope,
                    uriHandler = uriHandler,
                    searchValue = searchValue,
                    navController = navController,
                    profileInfo = profileInfo
                )

            }
        )
    }

    val activity = context as? Activity
    val counter = remember { mutableIntStateOf(0) }
    BackHandler(false) {
        when (counter.intValue) {
            0 -> {
                counter.intValue++
                Toast.makeText(context ,context.getString(R.string.shared_exit_app), Toast.LENGTH_SHORT).show()
            }
             else -> {
                activity!!.finish()
            }
        }
    }

    // Dialogs are emitted after the Scaffold so they draw over it; each one shows only while its
    // flag is true.
    if(showContactUsDialog.value){
        // Confirming opens the support page through openLink and leaves the dialog open. Only
        // dismissing clears the flag, through a remembered lambda that stays the same instance
        // across recompositions.
        ActionDialog(
            title = stringResource(id = R.string.shared_contact_us),
            description = stringResource(id = dev.pelsatia.aida.irandoc.R.string.app_contact_us_body),
            buttonText = stringResource(id = R.string.shared_ticket)
            , onConfirm = {
                openLink(context, url = "https://helpdesk.irandoc.ac.ir/Dana/Shared/Public/SignIn.aspx#ticket")
            }, onDismiss = remember { {
                showContactUsDialog.value = false
            } }
        )
    }

    if(showAboutUsDialog.value){
        // Receives the annotated about-us string built above; dismissing clears the flag through a
        // remembered lambda, in the same way as the contact dialog.
        SimpleDialog(
            title = stringResource(id = R.string.shared_about_us),
            text = string,
            dismissClick = remember { {
                showAboutUsDialog.value = false
            } }
        )
    }


}


/**
 * Hands the URL to whichever installed app handles an ACTION_VIEW intent for it; Uri.parse does no
 * validation, so the string is passed on as given.
 */
fun openLink(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
