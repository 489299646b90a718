/*
 * Bitmap with a fixed type and id; the visible and locked flags start false and can change.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel

import android.graphics.Bitmap

data class SvgLayersModel(val bitmap: Bitmap,val type: String,val id: Int,var isVisible:Boolean =false,var isLocked:Boolean =false)
