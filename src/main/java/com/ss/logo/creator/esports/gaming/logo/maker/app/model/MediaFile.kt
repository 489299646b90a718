/*
 * Immutable pair of an item id string and a path string.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model

data class MediaFile(
    val imgItemId: String,
    val path: String
)
