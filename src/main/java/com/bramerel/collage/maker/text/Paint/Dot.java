package com.bramerel.collage.maker.text.Paint;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Colored point; size is its diameter.
 */
public class Dot
{
  public final int color;
  public final float centerX, centerY;
  public final int size;
  
  public Dot(float x, float y, int color, int size)
  {
    this.centerX = x;
    this.centerY = y;
    this.color = color;
    this.size = size;
  }
  
  public void draw(Canvas canvas, Paint paint)
  {
    paint.setColor(color);
    // Integer division: a size of 5 draws a circle of radius 2.
    canvas.drawCircle(centerX, centerY, size/2, paint);
  }
  
  public String toString()
  {
    return centerX + ", " + centerY + ", " + color;
  }
  
}
