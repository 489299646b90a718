/*
 * One saved view: nullable id, rectangle or path data, text, style, old style and type.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.modelseditor

/**
 * id defaults to -1, not null.
 */
data class DraftModel(
    var id: Int? = -1,
    var rectPathData: RectPath? = null,
    var pathData: String? = null,
    var textData: String? = null,
    var style: CommonStyles? = null,
    var oldStyle: String? = null,
    var type: String? = null
)
