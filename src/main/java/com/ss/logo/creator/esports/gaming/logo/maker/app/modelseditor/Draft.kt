/*
 * Groups a list of draft view records under one string id.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.modelseditor

data class Draft(val id: String, var viewsList: List<DraftModel>)
