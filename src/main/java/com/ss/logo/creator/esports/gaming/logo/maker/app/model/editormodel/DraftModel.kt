/*
 * Mutable record whose fields are all nullable; id defaults to -1 and every other field to null.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel

data class DraftModel(
    var id: Int? = -1,
    var rectPathData: RectPath? = null,
    var pathData: String? = null,
    var textData: String? = null,
    var style: CommonStyles? = null,
    var oldStyle: String? = null,
    var type: String? = null
)
