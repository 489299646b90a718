/*
 * Five optional strings, all null by default; width and height are stored as strings, not numbers.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel

data class RectPath(
    var width: String? = null,
    var height: String? = null,
    var style: String? = null,
    var colorCode: String? = null,
    var imagePath: String? = null
)
