/*
 * Reports visibility from the repository's topTutorialEnabled flag.
 */
package status

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

class VisibilityStatus(private val state: FeatureFlagRepository) {
    fun isVisible(): Boolean {
        return state.topTutorialEnabled
    }
}
