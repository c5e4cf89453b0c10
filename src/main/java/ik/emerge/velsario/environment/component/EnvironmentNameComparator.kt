/*
 * Compares report settings by priorityValue alone, with the arguments swapped so that larger
 * values sort earlier.
 */
package ik.emerge.velsario.environment.component

import app.config.model.ReportSettings

// Orders by priority, highest first
class EnvironmentNameComparator: Comparator<ReportSettings> {
    override fun compare(a: ReportSettings, b: ReportSettings): Int =
        compareValues(b.priorityValue, a.priorityValue)

}
