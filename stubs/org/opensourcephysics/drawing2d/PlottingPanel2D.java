// Stand-in for the physics library's plotting panel: a drawing panel with axes, tick labels, a title and axis titles.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Insets;

public class PlottingPanel2D extends DrawingPanel2D {
  private static final int TICKS = 4;
  public String title, titleX, titleY;

  @Override
  protected Insets margins() { return new Insets(25, 65, 40, 15); }

  @Override
  protected void paintFrame(Graphics2D g, double[] box) {
    int left = toPixelX(box[0]), right = toPixelX(box[1]), top = toPixelY(box[3]), bottom = toPixelY(box[2]);
    g.setColor(Color.BLACK);
    g.drawRect(left, top, right-left, bottom-top);
    String formatX = format(box[1]-box[0]), formatY = format(box[3]-box[2]);
    for (int i=0; i<=TICKS; i++) {
      double x = box[0]+i*(box[1]-box[0])/TICKS, y = box[2]+i*(box[3]-box[2])/TICKS;
      String labelX = String.format(formatX, x), labelY = String.format(formatY, y);
      g.drawLine(toPixelX(x), bottom, toPixelX(x), bottom-4);
      g.drawString(labelX, toPixelX(x)-g.getFontMetrics().stringWidth(labelX)/2, bottom+14);
      g.drawLine(left, toPixelY(y), left+4, toPixelY(y));
      g.drawString(labelY, left-g.getFontMetrics().stringWidth(labelY)-3, toPixelY(y)+4);
    }
    if (title!=null) g.drawString(title, (left+right-g.getFontMetrics().stringWidth(title))/2, top-8);
    if (titleX!=null) g.drawString(titleX, (left+right-g.getFontMetrics().stringWidth(titleX))/2, bottom+30);
    if (titleY!=null) {
      g.rotate(-Math.PI/2);
      g.drawString(titleY, -(top+bottom+g.getFontMetrics().stringWidth(titleY))/2, 12);
      g.rotate(Math.PI/2);
    }
  }

  /** Two significant decimals for the range. */
  private static String format(double range) {
    return "%."+Math.max(0, 2-(int) Math.floor(Math.log10(range)))+"f";
  }
}
