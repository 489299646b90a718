/*
 * Mutable pair of float coordinates; both values must be given at construction.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel

data class Positions(
    var positionX: Float,
    var positionY: Float
)
