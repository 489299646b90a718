/*
 * Mutable pair of float rotation values; both must be given at construction.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel

data class Rotations(
    var rotationX: Float,
    var rotationY: Float
)
