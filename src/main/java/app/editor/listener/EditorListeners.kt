package app.editor.listener

import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.LinearGradientShaderClass

/** A tapped colour; fromPicker is true when it came from the custom colour picker. */
fun interface ColorListener {
    /**
     * The editor's colour handlers ignore isGradient and use only color and fromPicker.
     */
    fun onColorSelected(color: Int, isGradient: Boolean, fromPicker: Boolean)
}

/** A tapped font file (full path) and its row; the adapter always passes false as the flag. */
fun interface FontListener {
    fun onFontSelected(fontPath: String, position: Int, flag: Boolean)
}

/** A tapped gradient; the adapter passes its gradient type and false as the flag. */
fun interface GradientListener {
    /**
     * The editor ignores type and flag and applies only the gradient.
     */
    fun onGradientSelected(gradient: LinearGradientShaderClass, type: Int, flag: Boolean)
}
