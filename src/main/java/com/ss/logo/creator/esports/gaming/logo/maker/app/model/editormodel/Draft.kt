/*
 * Pairs a draft id with its replaceable list of DraftModel entries.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel

data class Draft(
    val id: String,
    var viewsList: List<DraftModel>
)
