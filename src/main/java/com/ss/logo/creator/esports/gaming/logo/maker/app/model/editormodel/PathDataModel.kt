/*
 * Immutable record of nullable path and style strings plus a required integer viewId.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel

data class PathDataModel(
    val pathData: String?,
    val style: String?,
    val viewId: Int
)
