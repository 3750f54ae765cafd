/*
 * Collects app-wide constants in one singleton: string keys for saved data, navigation arguments
 * and requests, a fixed Persian about page in HTML, a size limit, and the nonce and state of the
 * web login. Most members are const strings that Kotlin inlines at each use, so a sender and a
 * reader stay in step only while both use the same text. The two login values are the only mutable
 * state here, and they are shared by the whole process.
 */
package dev.pelsatia.aida.app.shared.domain.utility

import java.util.UUID

object ConstValues {
    /**
     * These are plain string keys, so a value put under one must be read back with the same
     * string. Changing the text makes lookups under the old string miss.
     */
    const val MASTER_INFO = "masterInfo"
    const val COWORKER_INFO = "coworkerInfo"
    @JvmField
    val ABOUT_US_HTML = """
        <!DOCTYPE html>
        <html lang="fa">
        <head>
            <meta charset="UTF-8">
            <meta name="viewport" content="width=device-width, initial-scale=1.0">
            <title>ایرانداک</title>
        </head>
        <body>
            <p>
                «<a href="https://irandoc.ac.ir/sites/fa/files/images/insert/page/irandoc-certificate1.jpg" target="_blank">پژوهشگاه علوم و فناوری اطلاعات ایران</a>» (ایرانداک) بر پایه 
                <a href="https://irandoc.ac.ir/about/timeline" target="_blank">گاه‌شمار</a>
                و همچنین <a href="https://irandoc.ac.ir/sites/fa/files/attach/page/harveyjohnfirandoc.pdf" target="_blank">نخستین سند</a> در این زمینه، در یکم مهر
                ماه سال ۱۳۴۷ با نام فارسی «مرکز اسناد ایران» در برابر نام انگلیسی «Iranian Documentation Center»
                پایه‌گذاری شد و پیش از نام کنونی، با نام‌ 
                <a href="https://irandoc.ac.ir/sites/fa/files/attach/page/mosavabe-tabdil-be-pajoheshgah1384.pdf" target="_blank">پژوهشگاه اطلاعات و مدارک علمی ایران</a> 
                در سال ۱۳۵۰، «مرکز اطلاعات و مدارک علمی
                ایران» در سال ۱۳۷۰، و «پژوهشگاه اطلاعات و مدارک علمی ایران» در سال ۱۳۸۴ نیز خوانده شد. پژوهشگاه با نام
                کوتاه «ایرانداک» شناخته می‌شود. «داک»، کوته‌نوشت «doc» در «documentation» و در زبان فارسی به‌ معنای
                «تکیه‌گاه» و «چوبی است که دیوار و در را بر آن محکم سازند». نام نمادین ایرانداک، «گنج دانش» است و شعار آن،
                «به‌ از گنج دانش به گیتی کجاست». مأموریت بنیادین ایرانداک بر پایه 
                <a href="https://irandoc.ac.ir/about/statute" target="_blank">اساس‌نامه</a> و 
                <a href="https://irandoc.ac.ir/about/strategic-plan-1401-1406" target="_blank">برنامه راهبردی</a> آن؛ پژوهش، مدیریت
                اطلاعات علم و فناوری، آموزش، همکاری‌های پژوهشی و اطلاع‌رسانی، و پشتیبانی از سیاست‌گذاری علم و فناوری است
                که در سازمانی وابسته به <a href="https://www.msrt.ir/fa" target="_blank">وزارت علوم، تحقیقات، و فناوری</a> و زیر نظر 
                <a href="http://www.omana.irphe.ir/Default.aspx?pid=Login&ReturnUrl=/" target="_blank">هیئت امنا</a> انجام می‌شود.
                ایرانداک کار مدیریت اطلاعات علم و فناوری را از سال ۱۳۴۷ شروع کرد و افزون بر اطلاعات جاری، اطلاعات پیش از
                آن را نیز سازمان داد. دستاوردهای این کار در سامانه‌ها و پایگاه‌های اطلاعات و منابع مرجع ارائه می‌شوند. وبگاه
                ایرانداک، از وبگاه‌های برتر ایران است و روزانه هزاران بازدید کننده دارد. <a href="https://ganj.irandoc.ac.ir/" target="_blank">پایگاه اطلاعات علمی ایران (گنج)</a> نیز با صدها
                هزار رکورد که بیشترین آنها پایان‌نامه، رساله و پیشنهاده هستند؛ از بزرگ‌ترین و قدیمی‌ترین پایگاه‌های اطلاعات علمی و
                فنی کشور با هزاران مراجعه و ده‌ها هزار جست‌وجو در روز است. ایرانداک مرکز <a href="https://sabt.irandoc.ac.ir/" target="_blank">ثبت</a> و تنها آرشیو ملی اطلاعات
                پایان‌نامه‌ها، رساله‌ها، و پیشنهاده آنهاست. آرشیو پایان‌نامه‌ها و رساله‌های دانش‌آموختگان ایرانی خارج از کشور نیز در
                ایرانداک است. بیشترین طرح‌های پژوهشی و همچنین گزارش‌های دولتی در ایرانداک ثبت شده‌اند. تولید ارزش افزوده و
                اطلاعات پشتیبان و همچنین تحلیل اطلاعات، بخشی دیگر از این مأموریت و 
                <a href="https://sabt.irandoc.ac.ir/" target="_blank">سامانه‌های ملی ثبت اطلاعات پایان‌نامه‌ها، رساله‌ها، و پیشنهاده‌ها؛</a>
                <a href="https://pishineh.irandoc.ac.ir/" target="_blank">پیشینه پژوهش</a>؛
                <a href="https://tik.irandoc.ac.ir/" target="_blank">همانندجو</a>؛ 
                <a href="http://dar.irandoc.ac.ir/" target="_blank">دروازه اطلاعات علمی، پژوهشی، و فناورانه ایران</a>؛ 
                <a href="https://esn.irandoc.ac.ir/fa/" target="_blank">اصطلاح‌نامه‌‌های علمی و فنی</a>؛ 
                <a href="https://dic.irandoc.ac.ir/" target="_blank">واژه‌نامه‌ها</a>؛ 
                <a href="http://research.irandoc.ac.ir/" target="_blank">راهنمای پژوهش و پژوهشگران</a>؛ 
                <a href="https://imos.irandoc.ac.ir/" target="_blank">شیوه‌نامه ایران</a>؛ 
                <a href="https://sapa.irandoc.ac.ir/" target="_blank">پیکره‌های ایرانداک</a> و 
                <a href="https://ak.irandoc.ac.ir/" target="_blank">آمار کتابخانه‌ها</a> نمونه‌هایی از آنها هستند.
            </p>
        </body>
        </html>

    """.trimIndent()
    /**
     * These are navigation argument names. The screen that navigates and the screen that reads the
     * argument must use the same string, or the lookup finds nothing.
     */
    const val REGISTER_OTP_NAV_ARG_KEY = "registrationOtpResponse"
    const val SECOND_REGISTER_NAV_ARG_KEY = "secondRegisterNavKey"
    // A web login's nonce and state: LoginScreen draws new ones for each login, and the redirect
    // back is taken only with the state that was sent.
    var NONCE = UUID.randomUUID().toString()
    /**
     * Because both are plain vars in an object, they are held only in memory. A new process starts
     * with fresh random UUID strings, and any code may overwrite them.
     */
    var STATE = UUID.randomUUID().toString()
    /**
     * These are fixed strings. USER_AGENT carries the literal word android rather than a built-up
     * agent string.
     */
    const val REGISTRATION_TOKEN = "client_registration_token"
    const val USER_AGENT = "android"
    const val REQUEST_ID = "requestId"
    /**
     * This is a bare Int with no unit attached, so callers decide what the 500 measures.
     */
    const val MAX_PROFILE_PICTURE_SIZE = 500
}
