package ik.emerge.velsario.fragment.ktx

class LabelAxisFormatter(val labels: ArrayList<String>) : z9.g_2() {

    // Axis value is the interval index into the label list
    override fun c(value: Float, axis: x9.a_2): String {
        // The value is truncated, so 2.7 reads labels[2]; an index outside the list throws.
        return labels.get(value.toInt())
    }

    override fun j(entry: y9.j_2?): String {
        return app.strings2.StringTable.a(29355)
    }

}
