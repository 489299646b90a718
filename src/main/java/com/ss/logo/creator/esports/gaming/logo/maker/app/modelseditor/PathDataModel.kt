/*
 * Pairs nullable path data and style strings with a non-null view id.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.modelseditor

data class PathDataModel(val pathData: String?, val style: String?, val viewId: Int)
