/*
 * Extension and top-level functions here turn edits to canvas stickers into undoable commands:
 * color, font, gradient, shadow, text style, size, position and removal. Each reads the view's
 * current state first, builds an execute lambda and an undo lambda that close over those values,
 * and passes both to LogoEditor.undoManager().execute inside a command object. Most lambdas then
 * ask the optional ViewUpdater to refresh the view; translation refreshes only basics.
 */
package app.config

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.command.ColorChangeCommand
import app.command.FontChangeCommand
import app.command.SizeChangeCommand
import app.command.TranslationCommand
import app.command.ViewCommand
import app.logging.logError
import app.sticker.ColorableView
import app.sticker.TextStickerView
import com.ss.logo.creator.esports.gaming.logo.maker.app.activities.LogoEditor
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.TextStyleState
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.TranslationState
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.DraftModel
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.LinearGradientShaderClass
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.SvgLayersModel

/**
 * Execute applies newColor with the caller's oldBaseColor, while undo applies oldColor with the
 * base color read from the view here. A null oldBaseColor becomes Color.BLACK, so (RED, BLUE,
 * null) executes as color BLUE with base BLACK. Views of any other type still record a command
 * whose lambdas do nothing.
 */
fun View.applyColor(oldColor: Int, newColor: Int, oldBaseColor: Int?, updater: ViewUpdater?) {
    var baseColor = oldBaseColor
    val apply: (Int, Int) -> Unit = when (this) {
        is ColorableView -> {
            baseColor = this.baseColor
            { color, baseCol -> this.baseColor = baseCol; this.color = color; updater?.refreshEverything(this) }
        }
        is TextStickerView -> {
            baseColor = this.getBaseTextColor();
            { color, baseCol -> this.setBaseTextColor(baseCol); this.setColorFromAdapter(color); updater?.refreshEverything(this) }
        }
        else -> { _, _ -> }
    }
    val executeFn = { apply(newColor, oldBaseColor ?: Color.BLACK) }
    val undoFn = { apply(oldColor, baseColor ?: Color.BLACK) }
    LogoEditor.undoManager().execute(ColorChangeCommand(executeFn, undoFn, oldColor))
}

/**
 * Undo puts back the captured Typeface object directly rather than reloading the previous font
 * file, and it also restores textFontFile.
 */
fun TextStickerView.applyFont(fontName: String, updater: ViewUpdater?) {
    val oldTypeface = this.textView.typeface
    val oldFontFile = this.textFontFile

    val executeFn = {
        this.textFontFile = fontName
        this.setFontFromFile(fontName)
        updater?.refreshEverything(this)
    }
    val undoFn = {
        this.textFontFile = oldFontFile
        this.textView.typeface = oldTypeface
        updater?.refreshEverything(this)
    }
    LogoEditor.undoManager().execute(FontChangeCommand(executeFn, undoFn, oldTypeface))
}

/**
 * A null gradient re-runs the color setter with the view's current color instead of storing null.
 * Undo works the same way, so undoing onto a view that had no gradient takes the solid-color
 * branch. Views of other types get no command at all.
 */
fun View.applyGradient(newGradient: LinearGradientShaderClass?, updater: ViewUpdater?) {
    when (this) {
        is ColorableView -> {
            val oldGradient = this.gradient
            val apply: (LinearGradientShaderClass?) -> Unit = { g ->
                if (g != null) {
                    this.gradient = g
                } else {
                    this.color = this.color
                }
                updater?.refreshEverything(this)
            }
            val executeFn = { apply(newGradient) }
            val undoFn = { apply(oldGradient) }
            LogoEditor.undoManager().execute(ColorChangeCommand(executeFn, undoFn, oldGradient))
        }
        is TextStickerView -> {
            val oldGradient = this.getGradient()
            val apply: (LinearGradientShaderClass?) -> Unit = { g ->
                if (g != null) {
                    this.setGradient(g)
                } else {
                    this.setColorFromAdapter(this.getColor())
                }
                updater?.refreshEverything(this)
            }
            val executeFn = { apply(newGradient) }
            val undoFn = { apply(oldGradient) }
            LogoEditor.undoManager().execute(ColorChangeCommand(executeFn, undoFn, oldGradient))
        }
    }
}

/**
 * Shadow is read as a pair of radius and color. With no shadow set, undo targets Color.BLACK and
 * the radius falls back to 0f. The radius is read each time the lambda runs, so only the color is
 * swapped.
 */
fun View.applyShadow(newColor: Int, updater: ViewUpdater?) {
    when (this) {
        is TextStickerView -> {
            val oldShadow = this.shadow?.second ?: Color.BLACK
            val apply = { c: Int ->
                val radius = this.shadow?.first ?: 0f
                this.applyShadow(radius, c)
                updater?.refreshEverything(this)
            }
            val executeFn = { apply(newColor) }
            val undoFn = { apply(oldShadow) }
            LogoEditor.undoManager().execute(ColorChangeCommand(executeFn, undoFn, oldShadow))
        }
        else -> return
    }
}

/**
 * The whole TextStyleState object is swapped. The previous state is handed to the undo manager as
 * the command's payload.
 */
fun View.applyTextStyle(state: TextStyleState, updater: ViewUpdater?) {
    when (this) {
        is TextStickerView -> {
            val oldState = this.textStyleState
            val apply: (TextStyleState) -> Unit = { st ->
                this.textStyleState = st
                updater?.refreshEverything(this)
            }
            val executeFn = { apply(state) }
            val undoFn = { apply(oldState) }
            LogoEditor.undoManager().execute(ColorChangeCommand(executeFn, undoFn, oldState))
        }
        else -> return
    }
}

/**
 * The action creates the view when the command executes. Undo removes that view from this group
 * and drops the draft and layer models whose id matches it. The view parameter is used only as the
 * command's payload.
 */
fun ViewGroup.removeViewWithModels(
    view: View,
    draftList: ArrayList<DraftModel>,
    layersList: ArrayList<SvgLayersModel>,
    action: () -> View?,
    onRemoved: (View) -> Unit
) {
    var removedView: View? = null

    // The view is created by the action; undoing removes it together with its models.
    val executeFn = {
        removedView = action()
    }

    // After the models are removed, undo clears the whole undo history, so nothing earlier can be
    // undone. onRemoved runs only if execute produced a view.
    val undoFn = {
        val popped = removedView

        this.removeView(popped)

        val modelDraft = draftList.find { it.id == popped?.id }
        draftList.remove(modelDraft)

        val modelLayers = layersList.find { it.id == popped?.id }
        layersList.remove(modelLayers)

        LogoEditor.undoManager().history().clear()

        popped?.let { onRemoved(it) }
    }

    LogoEditor.undoManager().execute(ViewCommand(executeFn, undoFn, view))
}

/**
 * Positions here are absolute. Undo writes oldX and oldY back, whatever moves happened in between.
 */
fun applyTranslation(
    view: View,
    oldX: Float,
    oldY: Float,
    newX: Float,
    newY: Float,
    updater: ViewUpdater?
) {
    val executeFn = {
        view.translationX = newX
        view.translationY = newY
        updater?.refreshBasics(view)
    }
    val undoFn = {
        view.translationX = oldX
        view.translationY = oldY
        updater?.refreshBasics(view)
    }
    LogoEditor.undoManager().execute(TranslationCommand(executeFn, undoFn, TranslationState(oldX, oldY)))
}

/**
 * Models and their indices are looked up before removal, so undo can reinsert each model at its
 * original position. A missing model gives null and -1, and the let blocks then skip reinsertion.
 */
fun ViewGroup.removeDraftItem(
    view: View,
    draftList: ArrayList<DraftModel>,
    layersList: ArrayList<SvgLayersModel>,
    onRemoved: (View) -> Unit
) {
    try {
        val modelDraft = draftList.find { it.id == view.id }
        val modelLayers = layersList.find { it.id == view.id }

        val modelDraftIndex = draftList.indexOfFirst { it.id == view.id }
        val modelLayersIndex = layersList.indexOfFirst { it.id == view.id }

        val executeFn = {
            this.removeView(view)
            draftList.remove(modelDraft)
            layersList.remove(modelLayers)
            onRemoved(view)
        }

        // addView without an index appends the view as the group's last child, which may not be
        // its original child position.
        val undoFn = {
            this.addView(view)
            modelDraft?.let { draftList.add(modelDraftIndex, it) }
            modelLayers?.let { layersList.add(modelLayersIndex, it) }
        }

        LogoEditor.undoManager().execute(ViewCommand(executeFn, undoFn, view))
    } catch (e: Exception) {
        logError(e, "Error removing item: ${e.message}")
    }
}

/**
 * ColorableView gets the raw size value. TextStickerView converts it with COMPLEX_UNIT_PX, which
 * returns the value unchanged, so a size of 24 becomes 24f pixels.
 */
fun applyTextSize(view: View, newSize: Int, oldSize: Int, updater: ViewUpdater?) {
    val apply: (Int) -> Unit = when (view) {
        is ColorableView -> { size ->
            view.applySize(size)
            updater?.refreshEverything(view)
        }
        is TextStickerView -> { size ->
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                size.toFloat(),
                view.context.resources.displayMetrics
            )
            view.applyTextSize(px, view.textView)
            updater?.refreshEverything(view)
        }
        else -> { _ -> }
    }
    val executeFn = { apply(newSize) }
    val undoFn = { apply(oldSize) }
    LogoEditor.undoManager().execute(SizeChangeCommand(executeFn, undoFn, oldSize))
}

/**
 * Deltas are relative: with translationX at 10 and deltaX 5, execute gives 15 and undo restores
 * 10. A null delta leaves that axis untouched in both lambdas.
 */
fun translateBy(view: View, deltaX: Float?, deltaY: Float?) {
    val oldTX = view.translationX
    val oldTY = view.translationY

    val executeFn = {
        deltaX?.let { view.translationX += it }
        deltaY?.let { view.translationY += it }
    }

    val undoFn = {
        deltaX?.let { view.translationX = oldTX }
        deltaY?.let { view.translationY = oldTY }
    }

    // The recorded state holds the delta for each axis that has one, and the old translation for
    // an axis whose delta is null.
    LogoEditor.undoManager().execute(TranslationCommand(executeFn, undoFn, TranslationState(deltaX ?: oldTX, deltaY ?: oldTY)))
}
