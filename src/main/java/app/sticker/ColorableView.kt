package app.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import app.config.ViewUpdater
import app.config.applyTranslation
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.CommonStyles
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.LinearGradientShaderClass

/**
 * A shape sticker: the shape image (mask) is drawn filled with a solid colour or a gradient.
 * Size scales the whole view (50 = natural size); the horizontal and vertical progress stretch its
 * width and height (500 = the base size, 0..1000). Dragging moves it, with an undo step.
 */
class ColorableView(context: Context, private val onSelected: (ColorableView) -> Unit) : View(context) {

    var viewUpdater: ViewUpdater? = null

    /** The shape image; only its alpha counts. */
    var mask: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    /** Setting a colour drops any gradient. */
    var color: Int = Color.BLACK
        set(value) {
            field = value
            // Assigning the gradient also invalidates, which gives a colour change its redraw.
            gradient = null
        }

    /** The base of the colour list's shades. */
    var baseColor: Int = Color.BLACK

    var gradient: LinearGradientShaderClass? = null
        set(value) {
            field = value
            invalidate()
        }

    var horizontalProgress = 500
        set(value) {
            field = value
            resize()
        }

    var verticalProgress = 500
        set(value) {
            field = value
            resize()
        }

    /**
     * BASE_SIZE_DP in pixels; at density 2 it is 240.
     */
    private val baseSize = (BASE_SIZE_DP * resources.displayMetrics.density).toInt()
    /**
     * SRC_IN keeps the fill only where the mask already drawn in the layer has alpha, so the mask
     * must be drawn before the fill.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
    private var startX = 0f
    private var startY = 0f
    private var startTranslationX = 0f
    private var startTranslationY = 0f

    /** A sticker restored from a saved style (width/height hold the two stretch progresses). */
    constructor(context: Context, onSelected: (ColorableView) -> Unit, style: CommonStyles) : this(context, onSelected) {
        color = style.color
        baseColor = style.color
        // Colour is set before the gradient, since setting the colour drops any gradient.
        style.gradient?.let { gradient = it }
        // A zero or negative saved width or height keeps the 500 default.
        if (style.width > 0) horizontalProgress = style.width
        if (style.height > 0) verticalProgress = style.height
        alpha = style.opacity
        scaleX = style.scale
        scaleY = style.scale
        rotation = style.rotation
        rotationX = style.horizontalFlip
        rotationY = style.verticalFlip
    }

    /**
     * Example: baseSize 240 and progress 250 give 120 px; progress 0 gives 0, raised to 1.
     */
    fun layoutWidth() = (baseSize * horizontalProgress / 500).coerceAtLeast(1)

    fun layoutHeight() = (baseSize * verticalProgress / 500).coerceAtLeast(1)

    private fun resize() {
        // Before the view is added it has no layout params and nothing changes; the caller sizes
        // it from layoutWidth() and layoutHeight() when adding it.
        layoutParams?.let {
            it.width = layoutWidth()
            it.height = layoutHeight()
            requestLayout()
        }
    }

    /** Size 0..100, where 50 is the natural size. */
    fun applySize(size: Int) {
        // Example: 100 doubles the size, 25 halves it, and 0 makes it vanish.
        scaleX = size / 50f
        scaleY = size / 50f
    }

    /** Opacity in percent. */
    fun setOpacity(opacity: Int) {
        alpha = opacity / 100f
    }

    fun flipX() {
        // A flip is a 180 degree turn about the axis; any other non-zero value is treated as
        // flipped and reset to 0.
        rotationX = if (rotationX == 0f) 180f else 0f
    }

    fun flipY() {
        rotationY = if (rotationY == 0f) 180f else 0f
    }

    override fun onDraw(canvas: Canvas) {
        val shape = mask ?: return
        // An offscreen layer makes SRC_IN combine with the mask alone; without it, the fill would
        // also keep whatever lies under the sticker.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        // The mask is stretched to the view's current size, so the stretch progresses reshape it.
        canvas.drawBitmap(shape, null, Rect(0, 0, width, height), null)
        fillPaint.color = color
        // A gradient shader replaces the solid colour; with no gradient the shader is cleared and
        // the colour shows.
        fillPaint.shader = gradient?.resize(width, height)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
        canvas.restoreToCount(layer)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled sticker returns false, so the touch goes to the view under it.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the view itself moves while being
                // dragged.
                startX = event.rawX
                startY = event.rawY
                startTranslationX = translationX
                startTranslationY = translationY
                onSelected(this)
            }
            MotionEvent.ACTION_MOVE -> {
                translationX = startTranslationX + event.rawX - startX
                translationY = startTranslationY + event.rawY - startY
            }
            // A tap without movement adds no undo step.
            MotionEvent.ACTION_UP -> if (translationX != startTranslationX || translationY != startTranslationY) {
                applyTranslation(this, startTranslationX, startTranslationY, translationX, translationY, viewUpdater)
            }
        }
        // Taking the event keeps the later MOVE and UP events of the gesture coming here.
        return true
    }

    companion object {
        /** The side of a shape at 500/500 stretch, before scaling. */
        const val BASE_SIZE_DP = 120
    }
}
