package app.command

import android.graphics.Typeface
import android.view.View
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.TranslationState

/**
 * One undoable editor step: onRedo makes the change, onUndo takes it back. The subclasses only add
 * the state the step is about.
 */
open class Command(val onRedo: () -> Unit?, val onUndo: () -> Unit?) {
    /**
     * Returns whatever onRedo returns. The Unit? type lets a lambda end in a safe call.
     */
    fun execute() = onRedo()

    /**
     * A step can be undone and redone many times as it moves between stacks, so both lambdas must
     * be repeatable.
     */
    fun undo() = onUndo()
}

/** A colour, gradient, shadow, text style or scale change; newState is the value it sets. */
class ColorChangeCommand(onRedo: () -> Unit?, onUndo: () -> Unit?, val newState: Any?) : Command(onRedo, onUndo)

class FontChangeCommand(onRedo: () -> Unit?, onUndo: () -> Unit?, val oldTypeface: Typeface?) : Command(onRedo, onUndo)

class SizeChangeCommand(onRedo: () -> Unit?, onUndo: () -> Unit?, val oldSize: Int) : Command(onRedo, onUndo)

class TranslationCommand(onRedo: () -> Unit?, onUndo: () -> Unit?, val state: TranslationState) : Command(onRedo, onUndo)

/** A view added to or removed from the canvas. */
class ViewCommand(onRedo: () -> Unit?, onUndo: () -> Unit?, val view: View) : Command(onRedo, onUndo)
