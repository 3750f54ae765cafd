package dev.pelsatia.aida.app.presentation

import androidx.compose.ui.test.ExperimentalTestApi
import dev.pelsatia.aida.MainThreadEffects
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf

/**
 * A test activity that hiltViewModel() accepts without the app's Dagger component: its component
 * knows no Hilt view model, so hiltViewModel() returns the one the test [put] in its store.
 */
class ViewModelHostActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any {
        val entryPoint = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
        return Proxy.newProxyInstance(entryPoint.classLoader, arrayOf(entryPoint, GeneratedComponent::class.java)) { _, method, _ ->
            if (method.name == "getViewModelKeys") emptyMap<Class<*>, Boolean>() else null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun put(vararg models: ViewModel) = models.forEach { model ->
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>) = model as T
        })[model.javaClass]
    }
}

/** A compose rule on [ViewModelHostActivity], registered with the package manager first; effects on the main thread. */
@OptIn(ExperimentalTestApi::class)
fun viewModelHostRule(): Pair<RuleChain, AndroidComposeTestRule<*, ViewModelHostActivity>> {
    val effects = MainThreadEffects()
    val compose = createAndroidComposeRule(ViewModelHostActivity::class.java, effects.dispatcher)
    return RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ViewModelHostActivity::class.java))
        }

    }).around(effects).around(compose) to compose
}
