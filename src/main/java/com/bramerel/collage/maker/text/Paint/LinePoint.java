/*
 * Stroke segment: a Dot that also draws a line from its own position to a linked dot's center,
 * capped by a circle at its start.
 */
package com.bramerel.collage.maker.text.Paint;

import android.graphics.Canvas;
import android.graphics.Paint;

public class LinePoint extends Dot
{
  private final Dot end;
  float startX;
  float startY;

  public LinePoint(float x, float y, int color, Dot end, int size)
  {
    super(x, y, color, size);
    this.startX = x;
    this.startY = y;
    this.end = end;
  }

  /**
   * Leaves the caller's paint with this color and stroke width, and later draws with that paint
   * inherit them.
   */
  public void draw(Canvas canvas, Paint paint)
  {
    paint.setColor(this.color);
    // The size is the full stroke width, so the cap circle below uses half of it.
    paint.setStrokeWidth(this.size);
    canvas.drawLine(this.startX, this.startY, this.end.centerX, this.end.centerY, paint);
    canvas.drawCircle(this.startX, this.startY, this.size / 2, paint);
  }

  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append(this.startX);
    builder.append(", ");
    builder.append(this.startY);
    builder.append(", ");
    builder.append(this.color);
    builder.append("; N[");
    // If end is itself a LinePoint, the text nests along the whole chain.
    builder.append(this.end.toString());
    builder.append("]");
    return builder.toString();
  }
}
