package app.data

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.LinearGradientShaderClass

/** A shape filled with a gradient (a gradient list tile). */
class GradientShapeDrawable(gradient: LinearGradientShaderClass) : ShapeDrawable() {
    init {
        // The gradient builds the shader for each size the tile is given, so it fits any tile.
        shaderFactory = gradient
    }

    fun applyShape(shape: Shape) {
        this.shape = shape
    }
}
