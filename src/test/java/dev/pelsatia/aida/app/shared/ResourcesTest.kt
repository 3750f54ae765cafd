/*
 * Checks that the string, color and drawable ids in R resolve in the built resources. The string
 * id must map to its entry name and a non-blank text, the color to opaque black, and the drawable
 * to a bitmap.
 */
package dev.pelsatia.aida.app.shared

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resource apk that aapt builds holds the checked-in R.java ids at their values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val res = ApplicationProvider.getApplicationContext<Application>().resources

    @Test
    fun checkedInIdsResolveToTheirResources() {
        assertEquals("shared_app_name", res.getResourceEntryName(R.string.shared_app_name))
        assertTrue(res.getString(R.string.shared_app_name).isNotBlank())
        // 0xFF000000 as an Int is opaque black, with the alpha byte first.
        assertEquals(0xFF000000.toInt(), res.getColor(R.color.black, null))
        assertTrue(res.getDrawable(R.drawable.ic_arrow_left, null) is BitmapDrawable)
    }
}
