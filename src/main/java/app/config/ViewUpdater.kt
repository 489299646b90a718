/*
 * Copies the live properties of a selected sticker into two editor panels: slider positions,
 * numeric labels, color, gradient and font adapters, and alignment and style icons. Each update
 * method checks the view's runtime type. A ColorableView drives the pathStickerProperties panel, a
 * TextStickerView drives textPropertiesBinding, and any other view is ignored. Slider progress is
 * written only when the caller passes the sync flag, and label text only when runIfCurrent finds
 * the view is the sticker returned by either provider. refreshEverything applies the full set for
 * the current sticker, while refreshBasics sets scale, rotation and size sliders for any view.
 */
package app.config

import android.view.View
import app.editor.ui.ColorAdapter
import app.editor.ui.FontAdapter
import app.editor.ui.GradientAdapter
import app.binding.PlayerControlsBinding
import app.binding.SliderPanelBinding
import app.sticker.ColorableView
import app.sticker.TextStickerView
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import kotlin.math.roundToInt

/**
 * The selection is read through lambdas rather than stored views, so every runIfCurrent check sees
 * whichever sticker is selected at the moment of the call.
 */
data class ViewUpdater(
    val currentTextProvider: () -> TextStickerView?,
    val currentPathProvider: () -> ColorableView?,
    val pathStickerProperties : SliderPanelBinding,
    val textPropertiesBinding : PlayerControlsBinding

) {

    // Labels are only refreshed for the sticker that is currently selected.
    private fun runIfCurrent(view: View, block: () -> Unit) {
        // This compares with equals against both providers. A provider that returns null never
        // matches, because view is non-null, so with nothing selected no label is written.
        if (view == currentPathProvider() || view == currentTextProvider()) block()
    }

    /**
     * The palette is always reset to the sticker's base color. A solid color is selected only when
     * the sticker has no gradient; otherwise null is passed to selectColor, and the gradient, or
     * null, goes to the gradient adapter. If an adapter is unset or of another type, the as? cast
     * skips that step silently.
     */
    fun syncColorAdapters(view: View) {
        when (view) {
            is ColorableView -> {

                val color  = view.color
                (pathStickerProperties.primaryList.adapter as? ColorAdapter)?.apply {
                    setPaletteColor(view.baseColor)
                    selectColor(if (view.gradient == null) color else null)
                }
                (pathStickerProperties.secondaryList.adapter as? GradientAdapter)?.selectGradient(view.gradient)
            }

            is TextStickerView -> {
                val color = view.getColor()
                (textPropertiesBinding.applexController.adapter as? ColorAdapter)?.apply { setPaletteColor(view.getBaseTextColor()); selectColor(if (view.getGradient() == null) color else null) }
                (textPropertiesBinding.appListRecycler.adapter as? GradientAdapter)?.selectGradient(view.getGradient())
            }
        }
    }


    /**
     * Only text stickers have a font, so a ColorableView leaves the font adapter as it is.
     */
    fun syncFontAdapter(view: View) {
        if (view is TextStickerView) {
            (textPropertiesBinding.appxternalController.adapter as? FontAdapter)?.selectFont(view.textFontFile)
        }
    }

    fun updateAlpha(view: View, updateSlider: Boolean = false) {
        when (view) {
            is ColorableView -> {
                // Alpha runs from 0 to 1 and is turned into a whole percentage. For example, 0.456
                // becomes 45.6 and rounds to 46, and the coerce keeps the result within the
                // slider's 0 to 100 range.
                val p = (view.alpha * 100).roundToInt().coerceIn(0, 100)
                if (updateSlider) pathStickerProperties.sliderTwo.progress = p
                runIfCurrent(view) { pathStickerProperties.labelTwo.text = p.toString() }
            }
            is TextStickerView -> {
                val p = (view.textView.alpha * 100).roundToInt().coerceIn(0, 100)
                if (updateSlider) textPropertiesBinding.zoomSeekBarCustom.progress = p
                runIfCurrent(view) { textPropertiesBinding.asleDownZ.text = p.toString() }
            }
        }
    }

    fun updateRotation(view: View?, syncSlider: Boolean = false) {
        if (view == null ) return
        when(view) {
            is ColorableView -> {
                // toInt truncates toward zero rather than rounding, so 45.9 shows as 45 and -10.7
                // as -10. The other updaters use roundToInt.
                val deg = view.rotation.toInt()
                if (syncSlider) pathStickerProperties.sliderFive.progress = deg
                runIfCurrent(view) { pathStickerProperties.labelFive.text = view.context.getString(R.string.rotation_degrees, deg.toString()) }

            }
            is TextStickerView -> {
                val deg = view.rotation.toInt()
                if (syncSlider) textPropertiesBinding.zoomSeekBar.progress = deg
                runIfCurrent(view) { textPropertiesBinding.asleUp.text = view.context.getString(R.string.rotation_degrees, deg.toString()) }
            }
            else -> {}
        }
    }

    fun updateTextSize(view: View) {
        when(view) {
            is ColorableView  -> {
                // scaleX is halved and turned into a percentage, so a scale of 1.0 gives progress
                // 50 and 2.0 gives 100. This slider is always written, with no sync flag and no
                // label.
                val scale = (view.scaleX / 2.0f) * 100
                pathStickerProperties.sliderSix.progress = scale.toInt()
            }
            is TextStickerView -> {
                // The pixel text size is divided by scaledDensity to get sp, so 48 px at a
                // scaledDensity of 3 gives 16, which is then clamped to 0 to 100 for the slider.
                val scaledDensity = view.context.resources.displayMetrics.scaledDensity
                val spValue = view.textView.textSize / scaledDensity
                textPropertiesBinding.zoomSeekBarV.progress = spValue.coerceIn(0f, 100f).toInt()

            }
            else -> {}
        }

    }


    fun updateShadow(view: View, syncSlider: Boolean = false) {
        when (view) {
            is TextStickerView -> {
                // The shadow's first value is read as the radius. A missing shadow maps to 0, and
                // a radius of 12.6 maps to 13.
                val shadowRadius = view.shadow?.first
                val p = (shadowRadius?.roundToInt() ?: 0).coerceIn(0, 100)
                if (syncSlider) textPropertiesBinding.zoomSeekBar1Custom.progress = p
                runIfCurrent(view) { textPropertiesBinding.asleDown.text = view.context.getString(R.string.shadow_percent, p.toString()) }
            }
        }
    }

    /**
     * The line flag picks line spacing or letter spacing. Neither value is clamped before it
     * reaches the slider, and both labels use the shadow_percent format.
     */
    fun updateSpacing(line: Boolean,view: View,syncSlider: Boolean = false) {
        when (view) {
            is TextStickerView -> {

                if(line) {
                    val v = view.textView.lineSpacingExtra.roundToInt()
                    if (syncSlider) {
                        textPropertiesBinding.zoomSeekBar4Custom.progress = v
                    }
                    runIfCurrent(view) {
                        textPropertiesBinding.asleUpY.text = view.context.getString(R.string.shadow_percent, v.toString())
                    }
                } else  {
                    // Letter spacing is multiplied by 100 before rounding, so 0.05 becomes 5.
                    val p = (view.textView.letterSpacing * 100).roundToInt()
                    if (syncSlider) {
                        textPropertiesBinding.zoomSeekBar5Custom.progress = p
                    }
                    runIfCurrent(view) {
                        textPropertiesBinding.asleUpZ.text = view.context.getString(R.string.shadow_percent, p.toString())
                    }
                }
            }
        }
    }

    /**
     * x = true reads rotationY into zoomControlBar/asleDownX; x = false reads rotationX into
     * zoomControlBarX/asleDownY.
     */
    fun updateRotationXY(x: Boolean, view: View, syncSlider: Boolean = false) {
        when (view) {
            is TextStickerView -> {

                if(x) {
                    // rotationY is rounded, not truncated as in updateRotation, and is not clamped
                    // to any range.
                    val v = view.rotationY.roundToInt()
                    if (syncSlider) {
                        textPropertiesBinding.zoomControlBar.progress = v
                    }
                    runIfCurrent(view) {
                        textPropertiesBinding.asleDownX.text =
                            view.context.getString(
                                R.string.rotation_degrees,
                                v.toString()
                            )
                    }
                } else  {
                    val p = view.rotationX.roundToInt()
                    if (syncSlider) {
                        textPropertiesBinding.zoomControlBarX.progress = p
                    }
                    runIfCurrent(view) {
                        textPropertiesBinding.asleDownY.text =
                            view.context.getString(
                                R.string.rotation_degrees,
                                p.toString()
                            )
                    }
                }
            }
        }
    }



    // --- Update Alignment Icons ---
    fun updateAlignmentIcons(view: View) {
        when(view) {
            is TextStickerView -> {
                // A sticker without a style state returns early and leaves every icon as it was.
                val style = view.textStyleState ?: return

                val binding = textPropertiesBinding
                // Each alignment case sets all three alignment icons, so exactly one shows as
                // selected. An alignment outside these three leaves the alignment icons unchanged
                // but still updates the style icons below.
                when (style.textAlignment) {
                    View.TEXT_ALIGNMENT_TEXT_START -> {
                        binding.appxternalOptions.setImageResource(R.drawable.ic_left_align_selected)
                        binding.appxternalKey.setImageResource(R.drawable.ic_center_align)
                        binding.appxternalPause.setImageResource(R.drawable.ic_right_align)
                    }
                    View.TEXT_ALIGNMENT_CENTER -> {
                        binding.appxternalOptions.setImageResource(R.drawable.ic_left_align)
                        binding.appxternalKey.setImageResource(R.drawable.ic_center_align_selected)
                        binding.appxternalPause.setImageResource(R.drawable.ic_right_align)
                    }
                    View.TEXT_ALIGNMENT_TEXT_END -> {
                        binding.appxternalOptions.setImageResource(R.drawable.ic_left_align)
                        binding.appxternalKey.setImageResource(R.drawable.ic_center_align)
                        binding.appxternalPause.setImageResource(R.drawable.ic_right_align_selected)

                    }
                }
                // The four style toggles are set independently, each showing the filled icon when
                // its flag is on and the outline icon when it is off.
                binding.appxternalRewind.setImageResource(if (style.isBold) R.drawable.ic_bold else R.drawable.ic_bold_outline)
                binding.appxternalShare.setImageResource(if (style.isItalic) R.drawable.ic_italic else R.drawable.ic_italic_outline)
                binding.appxternalGamepad.setImageResource(if (style.isUnderline) R.drawable.ic_underline else R.drawable.ic_underline_outline)
                binding.appxternalForward.setImageResource(if (style.isStrikethrough) R.drawable.ic_strike else R.drawable.ic_strike_outline)
            }
        }
    }


    fun updateScaleProgress(view: View, syncSlider: Boolean = false) {
        when (view) {
            is ColorableView -> {
                // The sliders take the raw progress, while the labels show it divided by 10 and
                // rounded, so 125 becomes 12.5 and is shown as 13.
                val hP = view.horizontalProgress
                val vP = view.verticalProgress
                // Horizontal slider
                if (syncSlider) pathStickerProperties.sliderOne.progress = hP
                runIfCurrent(view) { pathStickerProperties.labelOne.text = view.context.getString(R.string.rotation_degrees, (hP / 10f).roundToInt().toString()) }
                // Vertical slider
                if (syncSlider) pathStickerProperties.sliderFour.progress = vP
                runIfCurrent(view) { pathStickerProperties.labelFour.text = view.context.getString(R.string.rotation_degrees, (vP / 10f).roundToInt().toString()) }
            }
        }
    }

    fun refreshBasics(view: View) {
        // There is no selection check at this level, so sliders move for any view. Labels are
        // still written only for the current sticker through the checks inside each updater.
        updateScaleProgress(view,true)
        updateRotation(view,true)
        updateTextSize(view)
    }

    fun refreshEverything(view: View) {
        // The whole refresh is skipped for a view that is not selected. Both rotation axes and
        // both spacing kinds are requested, and each updater ignores the view types it does not
        // handle.
        runIfCurrent(view) {
            updateScaleProgress(view, true)
            updateRotation(view, true)
            updateRotationXY(true, view, true)
            updateRotationXY(false, view, true)
            updateTextSize(view)
            updateAlpha(view, true)
            updateShadow(view, true)
            syncFontAdapter(view)
            syncColorAdapters(view)
            updateSpacing(false, view, true)
            updateSpacing(true, view, true)
            updateAlignmentIcons(view)
        }
    }

}
