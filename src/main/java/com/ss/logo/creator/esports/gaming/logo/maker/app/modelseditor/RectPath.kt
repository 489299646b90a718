/*
 * Groups optional rectangle attributes, kept as strings, with a bitmap; every field defaults to
 * null, so an empty constructor works.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.modelseditor

import android.graphics.Bitmap

data class RectPath(

    var width: String? = null,
    var height: String? = null,
    var style: String? = null,
    var colorCode: String? = null,
    var bimap: Bitmap? = null
)
