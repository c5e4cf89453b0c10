package ik.emerge.velsario.environment.component

import app.config.model.ReportSettings

// Orders by priority, highest first
class EnvironmentNameComparator: Comparator<ReportSettings> {
    /**
     * Swapping the arguments gives descending order. Equal priorities compare as 0.
     */
    override fun compare(p0: ReportSettings, p1: ReportSettings): Int =
        compareValues(p1.priorityValue, p0.priorityValue)

}
