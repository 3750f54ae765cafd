/*
 * Draws the rows of a navigation drawer: a plain entry, a theme entry with a switch, an expandable
 * services header and an indented sub-entry. Each row ends with a 2 dp light-gray divider. The
 * plain, theme and sub rows pass their DrawerContent to the caller's listener on tap. The services
 * header instead keeps its own expanded flag and returns it to the caller.
 */
package dev.pelsatia.aida.app.shared.presentation.component.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.backgroundColor
import dev.pelsatia.aida.app.shared.presentation.theme.blue

@Composable
fun DrawerItem(item: DrawerContent, onItemClickListener: (DrawerContent) -> Unit) {
	// The whole 55 dp row is the tap target, and the tap passes the same item back to the
	// listener.
	Box(
		modifier = Modifier.fillMaxWidth()
			.height(55.dp)
			.padding(start = 15.dp, top = 10.dp, end = 10.dp, bottom = 10.dp)
			.clickable { onItemClickListener(item) },
		contentAlignment = Alignment.CenterStart,
	) {
		Text(
			text = item.title,
			fontSize = 16.sp
		)
	}

	// Divider drawn after the row, so consecutive items are separated without extra code at the
	// call site.
	Spacer(
		modifier = Modifier.height(2.dp)
			.fillMaxWidth()
            .background(color = Color.LightGray)
	)
}

@Composable
fun DrawerThemeItem(item: DrawerContent, theme: String, onItemClickListener: (DrawerContent) -> Unit) {

	// The switch starts checked only when theme equals "Light". Because remember has no key, later
	// changes to theme do not reset it after the first composition.
	var systemDarkTheme by remember { mutableStateOf( theme == "Light") }

	Row(
		modifier = Modifier.fillMaxWidth()
			.height(55.dp)
			.padding(start = 15.dp, top = 10.dp, end = 10.dp, bottom = 10.dp)
			.clickable {
				// The listener is called before the local flag flips, so it receives the item
				// rather than the new switch state.
				onItemClickListener(item)
				systemDarkTheme = !systemDarkTheme
			},
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		Box(
			modifier = Modifier.weight(0.8f),
			contentAlignment = Alignment.CenterStart
		) {
			Text(
				text = stringResource(R.string.shared_theme),
				fontSize = 16.sp
			)
		}

		// Toggling the switch directly also calls the listener and stores the switch's new value,
		// matching what a row tap does. The 0.8 and 0.2 weights split the row width between label
		// and switch.
		Switch(
			checked = systemDarkTheme,
			colors = SwitchDefaults.colors(checkedThumbColor = blue),
			modifier = Modifier.weight(0.2f),
			onCheckedChange = {
				onItemClickListener(item)
				systemDarkTheme = it
			}
		)

	}

	Spacer(
		modifier = Modifier.height(2.dp)
			.fillMaxWidth()
			.background(color = Color.LightGray)
	)
}

@Composable
fun drawerServiceItem(item: DrawerContent): Boolean {

	// Starts collapsed on first composition, and each tap on the row inverts it.
	var servicesVisibility by remember { mutableStateOf(false) }

	Row(
		modifier = Modifier.fillMaxWidth()
			.clickable { servicesVisibility = !servicesVisibility },
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		Box(
			modifier = Modifier.fillMaxWidth()
				.height(55.dp)
				.weight(0.8f)
				.padding(start = 15.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
			contentAlignment = Alignment.CenterStart
		) {
			Text(
				text = item.title,
				fontSize = 16.sp
			)
		}

		// Shows the dropdown icon while collapsed and the dropup icon while expanded.
		Icon(
			painter = if (!servicesVisibility) painterResource(R.drawable.ic_dropdown) else painterResource(R.drawable.ic_dropup),
			contentDescription = stringResource(R.string.shared_dropdown_icon),
			modifier = Modifier.weight(0.2f)
		)
	}

	Spacer(
		modifier = Modifier.height(2.dp)
			.fillMaxWidth()
			.background(color = Color.LightGray)
	)

	// The flag is read during composition, so a tap recomposes this call and the caller receives
	// the updated value.
	return servicesVisibility

}

@Composable
fun SubDrawerItem(item: DrawerContent, theme: String, onItemClickListener: (DrawerContent) -> Unit) {
	// The background uses backgroundColor only when theme is exactly "Dark". Any other string,
	// including "Light", gets the fixed color.
	Box(
		modifier = Modifier.fillMaxWidth()
			.height(55.dp)
			.background(if(theme == "Dark") backgroundColor else Color(0xFFE6EEF5))
			.clickable { onItemClickListener(item) },
		contentAlignment = Alignment.TopStart,
	) {
		Box(
			modifier = Modifier
				.fillMaxHeight()
				.padding(start = 15.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
			contentAlignment = Alignment.Center,

		) {
			Text(
				text = item.title,
				fontSize = 16.sp
			)
		}
	}

	Spacer(
		modifier = Modifier.height(2.dp)
			.fillMaxWidth()
			.background(color = Color.LightGray)
	)
}
