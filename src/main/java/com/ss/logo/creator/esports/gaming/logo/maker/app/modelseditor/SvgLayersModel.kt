/*
 * Describes one layer by a fixed bitmap, type string and integer id; visibility and lock flags
 * stay mutable and start false.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.modelseditor

import android.graphics.Bitmap

data class SvgLayersModel(
    val bitmap : Bitmap,
    val type : String,
    val id : Int,
    var isVisible : Boolean = false,
    var isLocked : Boolean = false
)
