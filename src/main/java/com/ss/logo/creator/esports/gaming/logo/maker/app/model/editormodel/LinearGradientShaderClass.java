/*
 * Builds gradient shaders from an angle, a color array and a stop-position array. ShapeDrawable
 * calls resize with its current size, which uses getXY to lay a repeating gradient along the angle
 * across those bounds. getTextShader instead always runs a clamped gradient corner to corner and
 * ignores the angle. The selected flag is only stored and returned.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public class LinearGradientShaderClass extends ShapeDrawable.ShaderFactory {
   private final String TAG = "LinearGradientShader";
   private final double gradientAngle;
   private final int[] colors;
   private final float[] positions;
   private boolean selected;

   /**
    * The angle is unboxed, so null throws NullPointerException, and both arrays are kept by
    * reference, so later caller edits change later shaders.
    */
   public LinearGradientShaderClass(Double angle, int[] colors, float[] positions) {
      this.gradientAngle = angle;
      this.colors = colors;
      this.positions = positions;
   }

   // Start and end points of the gradient line for the angle, shifted back into the bounds.
   private final float[] getXY(int width, int height) {
      float[] points = new float[4];
      double radians = Math.toRadians(this.gradientAngle);
      // Using the diagonal length lets the line reach across the box at any angle. For example, at
      // 180 degrees on 100x50 the length is about 111.8, endX about -111.8 becomes -11.8 with
      // start x 100, and endY stays about 0 with start y 0.
      double length = Math.sqrt((double)(width * width + height * height));
      float endX = (float)(Math.cos(radians) * length);
      float endY = (float)(length * Math.sin(radians));
      if (endX < 0.0F) {
         endX += (float)width;
      } else {
         width = 0;
      }

      if (endY < 0.0F) {
         endY += (float)height;
      } else {
         height = 0;
      }

      points[0] = (float)width;
      points[1] = (float)height;
      points[2] = endX;
      points[3] = endY;
      return points;
   }

   public Shader getTextShader(int width, int height) {
      // Runs from the top-left to the bottom-right corner, and CLAMP repeats the edge colors
      // beyond the ends.
      return new LinearGradient(0.0F, 0.0F, (float)width, (float)height, this.colors, this.positions, Shader.TileMode.CLAMP);
   }

   public boolean isSelected() {
      return this.selected;
   }

   @Override
   public Shader resize(int width, int height) {
      float[] points = this.getXY(width, height);
      // REPEAT tiles the color run beyond the end points.
      return new LinearGradient(points[0], points[1], points[2], points[3], this.colors, this.positions, Shader.TileMode.REPEAT);
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }
}
