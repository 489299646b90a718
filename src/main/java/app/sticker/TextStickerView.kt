/*
 * Shows one styled text sticker inflated from a layout, moves it with one finger and scales and
 * rotates it with two, and records finished gestures for undo. Styling goes to the inner TextView:
 * the color setters clear any gradient shader, setGradient installs one, and the textStyleState
 * setter rebuilds the typeface style and the underline or strikethrough span. Size, scale and
 * layout changes call recenterPivot, so the pivot stays at the center without a visible jump.
 * handleTouch runs an idle, drag and scale mode machine across DOWN, POINTER_DOWN, MOVE and UP; at
 * UP a drag goes to applyTranslation and a pinch becomes an undo command. The secondary
 * constructor rebuilds a sticker from saved CommonStyles through the same setters.
 */
package app.sticker

import app.config.applyTranslation
import app.config.ViewUpdater

import app.command.ColorChangeCommand

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import com.ss.logo.creator.esports.gaming.logo.maker.app.activities.LogoEditor
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.ModelPositions
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.TextStyleState
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.CommonStyles
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.LinearGradientShaderClass
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.Positions

import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * textItemClicked is invoked with true and this sticker on every ACTION_DOWN.
 */
class TextStickerView(
    context: Context,
    var textItemClicked: (Boolean, TextStickerView) -> Unit,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    interface TextCallBack

    interface MoveCallback

    private val inflatedView: View
    var moveCallback: MoveCallback? = null
    private var gradient: LinearGradientShaderClass? = null
    private var pointerCoords: FloatArray? = null
    /**
     * While true, ACTION_MOVE events are ignored; only ACTION_OUTSIDE sets it.
     */
    private var secondPointerReleased = false
    /**
     * dragged and scaled are cleared at ACTION_DOWN and decide at ACTION_UP whether anything is
     * recorded, so a tap without movement records nothing.
     */
    private var dragged = false
    private var scaled = false
    /**
     * Last drag target in parent coordinates, computed as raw finger position plus the grab
     * offset.
     */
    private var storedX = 0f
    private var storedY = 0f
    /**
     * View position at touch start, passed as the starting point of the translation at ACTION_UP.
     */
    var oldXTextView = 0f
    var oldYTextView = 0f
    var viewUpdater: ViewUpdater? = null
    private var currentAngle = 0f
    private var startAngle = 0f
    /**
     * The last percent and color given to applyShadow, so the shadow can be read back.
     */
    var shadow: Pair<Float, Int>? = null
        private set

    /**
     * touchMode holds one of these three values.
     */
    private var idleMode = 0
    private val dragMode = 1
    private val scaleMode = 2
    private var touchMode = idleMode
    private val startPoint: PointF = PointF()
    /**
     * Pinch baselines: finger distance from ACTION_POINTER_DOWN, plus scale and rotation from
     * ACTION_DOWN.
     */
    private var startDistance = 1f
    private var startScale = 1f
    private var startRotation = 0f
    /**
     * Difference between the view position and the raw finger position at ACTION_DOWN; view.x 100
     * and rawX 250 give -150, so a finger at rawX 300 puts the view at x 150 and keeps the grab
     * point under the finger.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Reused buffer for reading the view matrix in recenterPivot.
     */
    private val matrixValues = FloatArray(9)

    private lateinit var backgroundLayout: FrameLayout
    lateinit var textView: TextView
    /**
     * The font last loaded by setFontFromFile; it is restored when neither bold nor italic is set.
     */
    private var typeface: Typeface? = null

    var textStyleState: TextStyleState = TextStyleState()
        set(value) {
            field = value
            alignText(value.textAlignment)

            // Without flags the stored font is set back plain; otherwise the style is applied on
            // top of the current typeface.
            val styleFlags = styleFlags(value)
            if (styleFlags == 0) {
                typeface?.let { textView.setTypeface(it) }
            } else {
                textView.setTypeface(textView.typeface, styleFlags)
            }

            // Old underline and strikethrough spans are removed first, so switching a decoration
            // off takes effect and switching it on does not stack spans.
            val spannable = SpannableString(textView.text)
            spannable.getSpans(0, spannable.length, UnderlineSpan::class.java).forEach {
                spannable.removeSpan(it)
            }
            spannable.getSpans(0, spannable.length, StrikethroughSpan::class.java).forEach {
                spannable.removeSpan(it)
            }
            // Only one decoration is applied; underline wins when both are set.
            val span: CharacterStyle? = when {
                value.isUnderline -> UnderlineSpan()
                value.isStrikethrough -> StrikethroughSpan()
                else -> null
            }
            span?.let { spannable.setSpan(it, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            textView.text = spannable
        }

    init {
        // With attachToRoot true, inflate returns this layout itself, so the lookups below search
        // this view's own children.
        inflatedView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_text_sticker_view, this, true)

        backgroundLayout = inflatedView.findViewById(R.id.background_border_view)
        textView = inflatedView.findViewById(R.id.textView)

        // Returning true consumes every event, so this view receives the whole gesture, including
        // MOVE and UP.
        setOnTouchListener { v, event ->
            handleTouch(v, event)
            true
        }

        clearFrameBackground()
        // Assigning the property to itself runs its setter once, so the default alignment,
        // typeface and spans reach the new TextView.
        textStyleState = textStyleState
        // Width and height are zero until layout, so centering the pivot waits for a post;
        // onSizeChanged handles later size changes.
        post { recenterPivot() }
    }

    /**
     * Hex string without '#'; only setColor updates it.
     */
    var textColor = "ff06002f"
    private var baseTextColor = Color.BLACK
    var textFontFile = ""

    fun getGradient(): LinearGradientShaderClass? {
        return gradient
    }

    /**
     * Used by undo and redo with rounded degrees.
     */
    fun applyRotation(angle: Int) {
        rotation = angle.toFloat()
    }

    // Moves the pivot to the view's center while keeping the view visually in place
    fun recenterPivot() {
        // The matrix translation is read before and after the pivot change, and the difference is
        // added back. With scale 2, moving the pivot from 0 to 50 lowers the matrix offset by 50,
        // so translationX grows by 50 and the drawn text stays put.
        matrix.getValues(matrixValues)
        val oldOffsetX = matrixValues[Matrix.MTRANS_X]
        val oldOffsetY = matrixValues[Matrix.MTRANS_Y]

        pivotX = width * 0.5f
        pivotY = height * 0.5f

        matrix.getValues(matrixValues)
        val newOffsetX = matrixValues[Matrix.MTRANS_X]
        val newOffsetY = matrixValues[Matrix.MTRANS_Y]

        translationX = translationX + (oldOffsetX - newOffsetX)
        translationY = translationY + (oldOffsetY - newOffsetY)
    }

    /**
     * The flags combine, so bold plus italic gives Typeface.BOLD_ITALIC.
     */
    fun styleFlags(state: TextStyleState): Int {
        var flags = 0
        if (state.isBold) flags = flags or Typeface.BOLD
        if (state.isItalic) flags = flags or Typeface.ITALIC
        return flags
    }

    fun alignText(alignment: Int) {
        val contentText = textView.text
        textView.textAlignment = alignment
        textView.text = contentText
    }

    /**
     * Order matters: the plain color is set before the gradient, because setColorFromAdapter
     * clears the shader and setGradient then replaces it; textStyleState comes after the font so
     * its style applies to the loaded face.
     */
    constructor(
        context: Context,
        textItemClicked: (Boolean, TextStickerView) -> Unit,
        draftStyles: CommonStyles
    ) : this(context, textItemClicked) {
        setFontFromFile(draftStyles.font)
        baseTextColor = draftStyles.color
        setColorFromAdapter(draftStyles.color)
        // A saved size of 0 keeps the TextView's current size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (draftStyles.size == 0f) textView.textSize else draftStyles.size)
        translationX = draftStyles.positions.positionX
        translationY = draftStyles.positions.positionY
        rotation = draftStyles.rotation
        setScaleX(draftStyles.scale)
        setScaleY(draftStyles.scale)
        setTextAlpha(draftStyles.opacity)
        draftStyles.gradient?.let { setGradient(it) }
        draftStyles.textStyleState?.let { textStyleState = it }
        setVerticalSpacing(draftStyles.lineSpacing)
        // The saved letter spacing is in ems and setHorizontalSpacing divides by 100, so 0.05
        // becomes 5 and then 0.05 again.
        setHorizontalSpacing(draftStyles.letterSpacing * 100)
        draftStyles.dimensionEffects?.let {
            applyRotationX(it.rotationX)
            applyRotationY(it.rotationY)
        }
        draftStyles.shadow?.let { applyShadow(it.first, it.second) }
    }

    fun applyTextSize(size: Float, currentEditText: TextView) {
        val preWidth = currentEditText.width
        currentEditText.textSize = size
        val postWidth = currentEditText.width
        // The camera distance is scaled by the ratio of the widths read before and after the size
        // change. A zero width before the change gives NaN or infinity here; only a positive
        // result is applied, and an IllegalArgumentException from the setter is caught and
        // printed.
        val widthRatio = postWidth.toFloat() / preWidth
        val currentCameraDistance = currentEditText.cameraDistance
        val newCameraDistance = currentCameraDistance * widthRatio
        if (newCameraDistance > 0) {
            try {
                currentEditText.cameraDistance = newCameraDistance
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        recenterPivot()
        textView.invalidate()
    }

    fun setTextAlpha(textAlpha: Float) {
        textView.alpha = textAlpha
    }

    fun getBottomSpacing(): Float {
        return textView.paint.fontMetrics.descent
    }

    fun getTopSpacing(): Float {
        val fontMetrics = textView.paint.fontMetrics
        // top is at or above ascent, so the result is zero or negative and rounded toward zero:
        // top -30.4 and ascent -28 give -2.
        return ceil((fontMetrics.top - fontMetrics.ascent).toDouble()).toFloat()
    }

    fun getWordSpacing(): Float {
        // Width of one space times the letter spacing in ems.
        return textView.paint.measureText(" ") * textView.letterSpacing
    }

    fun getLineSpacing(): Float {
        // Converts the extra line spacing by the scaled density.
        return textView.lineSpacingExtra * textView.resources.displayMetrics.scaledDensity
    }

    var callBack: TextCallBack?
        get() = null
        set(value) {}

    fun getColor(): Int {
        // A default color of 0 (transparent) is reported as black.
        val textColorInt = textView.textColors.defaultColor
        return if (textColorInt == 0) Color.BLACK else textColorInt
    }

    fun getShadowRadius(): Float {
        return textView.shadowRadius
    }

    fun getStickerText(): String {
        return textView.text.toString()
    }

    fun setFontFromFile(path: String?) {
        // A null path is stored as an empty string; if loading the file throws, the bundled asset
        // font is used instead.
        textFontFile = path ?: ""
        try {
            typeface = Typeface.createFromFile(path)
            textView.typeface = typeface
        } catch (e: Exception) {
            typeface = Typeface.createFromAsset(context.assets, "font/Archivo-Regular.ttf")
            textView.typeface = typeface
        }
    }

    fun setGradient(linearGradientShaderClass: LinearGradientShaderClass) {
        gradient = linearGradientShaderClass
        // The shader is built for the TextView's width and integer text size at the time of this
        // call.
        textView.paint.setShader(linearGradientShaderClass.getTextShader(textView.width, textView.textSize.toInt()))
        textView.invalidate()
    }

    fun setXyPositions(itemPositions: Positions) {
        // A zero-duration animation sets x and y, which include translation, almost at once.
        animate().x(itemPositions.positionX).y(itemPositions.positionY).setDuration(0).start()
    }

    fun setColorFromAdapter(color: Int) {
        // A shader on the paint overrides the plain text color, so the gradient is cleared before
        // the color is set.
        gradient = null
        textView.paint.setShader(null)
        textView.setTextColor(color)
        textView.invalidate()
    }

    private fun setControlItemsHidden(isHidden: Boolean) {
        clearFrameBackground()
    }

    fun computeMidpoint(point: PointF, event: MotionEvent) {
        // Averages the first two pointers; points (0,0) and (100,40) give (50,20).
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point[x / 2] = y / 2
    }

    fun setGradientTextColor(shader: Shader?) {
        textView.paint.setShader(shader)
        textView.invalidate()
    }

    fun pointerAngle(event: MotionEvent): Float {
        // Angle in degrees, from -180 to 180, of the line from pointer 1 to pointer 0; pointer 0
        // at (100,0) and pointer 1 at (0,0) give 0.
        val dx = (event.getX(0) - event.getX(1)).toDouble()
        val angle = atan2((event.getY(0) - event.getY(1)).toDouble(), dx)
        return Math.toDegrees(angle).toFloat()
    }

    fun setStickerText(string: String) {
        // A plain String replaces the text, so any underline or strikethrough span is gone until
        // textStyleState is set again.
        textView.text = string
    }

    fun applyShadow(percent: Float, color: Int) {
        shadow = Pair(percent, color)
        // The percent becomes the shadow alpha: 50 gives 127, and values outside 0 to 100 are
        // clamped. The color's own alpha is ignored, and zero offsets with a fixed radius of 30
        // spread the glow on all sides.
        val alpha = ((percent / 100.0f) * 255).toInt().coerceIn(0, 255)
        val r: Int = Color.red(color)
        val g: Int = Color.green(color)
        val b: Int = Color.blue(color)
        textView.setShadowLayer(30f, 0f, 0f, Color.argb(alpha, r, g, b))
    }

    fun normalizeAngle(angle: Float): Float {
        // -30 stays -30 under % and becomes 330; 370 becomes 10.
        val normalized = angle % 360.0f
        return if (normalized < 0.0f) normalized + 360.0f else normalized
    }

    fun clearFrameBackground() {
        backgroundLayout.setBackgroundColor(Color.TRANSPARENT)
    }

    fun setVerticalSpacing(spacing: Float) {
        // The spacing is extra pixels, with the multiplier fixed at 1.
        textView.setLineSpacing(spacing, 1.0f)
        textView.invalidate()
    }

    fun toggleFlipX() {
        // Any non-zero angle, such as 45 from applyRotationX, flips to 0, not 180.
        rotationX = if (rotationX == 0.0f) 180.0f else 0.0f
    }

    fun toggleFlipY() {
        rotationY = if (rotationY == 0.0f) 180.0f else 0.0f
    }

    fun showBorder() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.border_drawable)
    }

    fun applyRotationX(degrees: Float) {
        rotationX = degrees
    }

    fun applyRotationY(degrees: Float) {
        rotationY = degrees
    }

    fun setHorizontalSpacing(spacing: Float) {
        // The spacing is a percentage of an em: 5 gives 0.05.
        textView.letterSpacing = spacing / 100
        textView.invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        recenterPivot()
    }

    fun pointerDistance(event: MotionEvent): Float {
        // Euclidean distance between the first two pointers; (0,0) and (30,40) give 50.
        val deltaX = event.getX(0) - event.getX(1)
        val deltaY = event.getY(0) - event.getY(1)
        return Math.sqrt(((deltaX * deltaX) + (deltaY * deltaY)).toDouble()).toFloat()
    }

    fun handleTouch(view: View, event: MotionEvent) {
        val undoStack: MutableList<ModelPositions> = ArrayList()
        when (event.action and MotionEvent.ACTION_MASK) {
            // Baselines use raw screen coordinates, because the view moves under the finger and
            // view-local coordinates would shift with it.
            MotionEvent.ACTION_DOWN -> {
                dragged = false
                scaled = false
                startScale = scaleX
                startRotation = rotation
                oldXTextView = view.x
                oldYTextView = view.y
                offsetX = view.x - event.rawX
                offsetY = view.y - event.rawY
                startPoint.set(event.x, event.y)
                touchMode = dragMode
                Log.d("myTouch", " down ${view.y}")
                showBorder()
                textItemClicked.invoke(true,this)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                startDistance = pointerDistance(event)
                // A pinch starts only when the fingers are more than 10 px apart, which also keeps
                // the later division by startDistance away from zero. The rotation baseline and
                // pointerCoords are set either way.
                if (startDistance > 10f) {
                    computeMidpoint(startPoint, event)
                    touchMode = scaleMode
                }
                pointerCoords = FloatArray(4)
                pointerCoords!![0] = event.getX(0)
                pointerCoords!![1] = event.getX(1)
                pointerCoords!![2] = event.getY(0)
                pointerCoords!![3] = event.getY(1)
                startAngle = pointerAngle(event)
            }
            MotionEvent.ACTION_MOVE -> when {
                secondPointerReleased -> Unit
                else -> {
                    if (touchMode == dragMode) {
                        dragged = true
                        // A zero-duration animation moves the view so the grab offset stays
                        // constant.
                        view.animate().x(event.rawX + offsetX).y(event.rawY + offsetY).setDuration(0).start()
                        storedX = event.rawX + offsetX
                        storedY = event.rawY + offsetY
                        undoStack.add(ModelPositions(storedX, oldXTextView))
                        Log.d("STORING POSITIONS", "positions: ${undoStack.size}")
                    }
                    // Scaling and rotating need exactly two pointers and scale mode.
                    if (touchMode == scaleMode && event.pointerCount == 2) {
                        scaled = true
                        val distance = pointerDistance(event)
                        if (distance > 10f) {
                            // The ratio is applied to the scale the gesture started from, so each
                            // move event sets the scale anew. The result is accepted only between
                            // 0.1 and 10.
                            val scale = distance / startDistance * startScale
                            // With startDistance 200, distance 300 and startScale 1.5, the scale
                            // is 2.25.
                            if (scale in 0.1..10.0) {
                                view.scaleX = scale
                                view.scaleY = scale
                                recenterPivot()
                                Log.d("mySticker", "$scale")
                            }
                        }
                        // Rotation runs only after ACTION_POINTER_DOWN set pointerCoords; a start
                        // angle of 10, current 40 and start rotation 90 give 120.
                        if (pointerCoords != null) {
                            currentAngle = pointerAngle(event)
                            // The angle difference is measured from the fixed start angle and added
                            // to the rotation the gesture started from.
                            view.rotation = startRotation + (currentAngle - startAngle)
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // The selection border is removed when the gesture ends.
                clearFrameBackground()
                if (touchMode == dragMode) {
                    val upX = event.x
                    val upY = event.y
                    if (!undoStack.contains(ModelPositions(oldXTextView, oldYTextView))) {
                        undoStack.add(ModelPositions(oldXTextView, oldYTextView))
                    }
                    // The translation is handed on only if at least one MOVE happened, with start
                    // and end positions.
                    if (dragged) {
                        applyTranslation(this,
                            oldXTextView, oldYTextView,
                            storedX, storedY,
                            viewUpdater
                        )
                    }
                }
                if (scaled) {
                    // The command records the pair from the start of the gesture as the undo
                    // target and the pair measured at the end of the gesture as the redo target.
                    // Angles are normalized to 0–360 and rounded when reapplied.
                    val undoState = Pair(startScale, normalizeAngle(startRotation))
                    // A start rotation of -30 is stored as 330, the same visual orientation.
                    val redoState = Pair(view.scaleX, normalizeAngle(view.rotation))
                    val secondaryUpdater: ViewUpdater? = null
                    LogoEditor.undoManager().addCommand(
                        ColorChangeCommand(
                            onUndo = {
                                view.scaleX = undoState.first
                                view.scaleY = undoState.first
                                applyRotation(undoState.second.roundToInt())
                                viewUpdater?.refreshBasics(view)
                                secondaryUpdater?.refreshEverything(this)
                            },
                            onRedo = {
                                view.scaleX = redoState.first
                                view.scaleY = redoState.first
                                applyRotation(redoState.second.roundToInt())
                                viewUpdater?.refreshBasics(view)
                                secondaryUpdater?.refreshEverything(this)
                            },
                            newState = redoState
                        )
                    )
                }
                // Back to idle, so MOVE events without a new DOWN change nothing.
                touchMode = idleMode
            }
            MotionEvent.ACTION_OUTSIDE -> {
                // Also ends any pinch or drag and disables rotation until the next
                // ACTION_POINTER_DOWN.
                secondPointerReleased = true
                touchMode = idleMode
                pointerCoords = null
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Lifting either finger ends both pinch and drag; the remaining finger does not
                // drag again until a new ACTION_DOWN.
                touchMode = idleMode
                pointerCoords = null
            }
            else -> Unit
        }
    }

    fun setColor(color: String) {
        gradient = null
        textView.paint.setShader(null)
        // The string is hex without '#', as in "ff06002f" read as AARRGGBB; Color.parseColor
        // throws IllegalArgumentException on invalid input, after the gradient is already cleared
        // and before textColor changes.
        textView.setTextColor(Color.parseColor("#$color"))
        textColor = color
    }

    /**
     * Set by the draft constructor and setBaseTextColor; the color setters leave it unchanged.
     */
    fun getBaseTextColor(): Int {
        return baseTextColor
    }

    fun setBaseTextColor(color: Int) {
        baseTextColor = color
    }
}
