package app.data

import android.graphics.Color
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.LinearGradientShaderClass

/**
 * The preset gradients the gradient lists offer. One shared list, so a gradient keeps its identity
 * (and its selected flag) wherever it is shown.
 */
class GradientRepository private constructor() {
    val gradients: ArrayList<LinearGradientShaderClass> = arrayListOf(
        gradient(0.0, "#F44336", "#FFEB3B"),
        gradient(45.0, "#3F51B5", "#00BCD4"),
        gradient(90.0, "#4CAF50", "#CDDC39"),
        gradient(135.0, "#9C27B0", "#E91E63"),
        gradient(0.0, "#FF9800", "#795548"),
        gradient(45.0, "#000000", "#9E9E9E"),
        gradient(90.0, "#00BCD4", "#FFFFFF"),
        gradient(135.0, "#FFC107", "#F44336", "#9C27B0")
    )

    private fun gradient(angle: Double, vararg colors: String): LinearGradientShaderClass {
        // Evenly spaced stops: 2 colours give 0 and 1, and 3 give 0, 0.5 and 1. Every preset
        // passes at least two colours, since one would give 0/0, a NaN stop.
        val positions = FloatArray(colors.size) { it / (colors.size - 1f) }
        // A malformed colour string throws IllegalArgumentException when the repository is built.
        return LinearGradientShaderClass(angle, colors.map { Color.parseColor(it) }.toIntArray(), positions)
    }

    companion object {
        private var instance: GradientRepository? = null

        /**
         * Built on the first call and then reused, so every caller shares one gradients list.
         */
        fun getInstance(): GradientRepository = instance ?: GradientRepository().also { instance = it }
    }
}
