package ik.emerge.velsario.fragment.ktx

class LabelAxisFormatter(val labels: ArrayList<String>) : com.github.mikephil.charting.formatter.ValueFormatter() {

    // Axis value is the interval index into the label list
    override fun getAxisLabel(value: Float, axis: com.github.mikephil.charting.components.AxisBase): String {
        // The value is truncated, so 2.7 reads labels[2]; an index outside the list throws.
        return labels.get(value.toInt())
    }

    override fun getPointLabel(entry: com.github.mikephil.charting.data.Entry?): String {
        return app.strings2.StringTable.a(29355)
    }

}
