/*
 * Four composable lambdas, one per severity: error, warning, success and info. Each shows the
 * three variants of that severity, Filled, Outlined and Standard, in a full-width column. Alerts
 * are spaced by the spacing_medium dimension and centered horizontally. Because the lambdas are
 * kept as vals of an object, every caller reuses the same lambda instances.
 */
package com.velsario.components.alerts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.velsario.components.design.R

import app.strings2.StringTable

internal object ComposableSingletons {
  internal val errorAlerts: @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_medium)), horizontalAlignment = Alignment.CenterHorizontally) {
      // Each Alert takes two consecutive StringTable indices, here 49694 and 49695, then a style.
      // The next alert continues from the following index.
      Alert(StringTable.a(49694), StringTable.a(49695), AlertStyle.Error.Filled)
      Alert(StringTable.a(49696), StringTable.a(49697), AlertStyle.Error.Outlined)
      Alert(StringTable.a(49698), StringTable.a(49699), AlertStyle.Error.Standard)
    }
  }

  internal val warningAlerts: @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_medium)), horizontalAlignment = Alignment.CenterHorizontally) {
      // Same layout as errorAlerts, with Warning styles and indices 11227 to 11232.
      Alert(StringTable.a(11227), StringTable.a(11228), AlertStyle.Warning.Filled)
      Alert(StringTable.a(11229), StringTable.a(11230), AlertStyle.Warning.Outlined)
      Alert(StringTable.a(11231), StringTable.a(11232), AlertStyle.Warning.Standard)
    }
  }

  internal val successAlerts: @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_medium)), horizontalAlignment = Alignment.CenterHorizontally) {
      Alert(StringTable.a(44187), StringTable.a(44188), AlertStyle.Success.Filled)
      Alert(StringTable.a(44189), StringTable.a(44190), AlertStyle.Success.Outlined)
      Alert(StringTable.a(44191), StringTable.a(44192), AlertStyle.Success.Standard)
    }
  }

  internal val infoAlerts: @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_medium)), horizontalAlignment = Alignment.CenterHorizontally) {
      // Info alerts use indices 2388 to 2393, paired in the same order.
      Alert(StringTable.a(2388), StringTable.a(2389), AlertStyle.Info.Filled)
      Alert(StringTable.a(2390), StringTable.a(2391), AlertStyle.Info.Outlined)
      Alert(StringTable.a(2392), StringTable.a(2393), AlertStyle.Info.Standard)
    }
  }
}
