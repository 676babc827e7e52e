package com.bramerel.collage.maker.text.Paint;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Colored point. The radius field holds a diameter.
 */
public class Dot
{
  public final int color;
  public final float centerX, centerY;
  public final int radius;
  
  public Dot(float x, float y, int color, int radius)
  {
    this.centerX = x;
    this.centerY = y;
    this.color = color;
    this.radius = radius;
  }
  
  public void draw(Canvas canvas, Paint paint)
  {
    paint.setColor(color);
    // Integer division: a value of 5 draws a circle of radius 2.
    canvas.drawCircle(centerX, centerY, radius/2, paint);
  }
  
  public String toString()
  {
    return centerX + ", " + centerY + ", " + color;
  }
  
}
