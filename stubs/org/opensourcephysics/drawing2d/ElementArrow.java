// Stand-in for the physics library's 2D arrow: from (x, y) along (sizeX, sizeY), with a head.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

public class ElementArrow implements DrawingPanel2D.Drawable {
  public double x, y, sizeX, sizeY;
  public Color lineColor = Color.BLACK, fillColor = Color.BLACK;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int x0 = panel.toPixelX(x), y0 = panel.toPixelY(y), x1 = panel.toPixelX(x+sizeX), y1 = panel.toPixelY(y+sizeY);
    double length = Math.hypot(x1-x0, y1-y0);
    if (length<1) return;
    double ux = (x1-x0)/length, uy = (y1-y0)/length, head = Math.min(10, length/2);
    g.setColor(lineColor);
    g.drawLine(x0, y0, x1, y1);
    Polygon tip = new Polygon();
    tip.addPoint(x1, y1);
    tip.addPoint((int) (x1-head*ux-head*uy/2), (int) (y1-head*uy+head*ux/2));
    tip.addPoint((int) (x1-head*ux+head*uy/2), (int) (y1-head*uy-head*ux/2));
    g.setColor(fillColor);
    g.fill(tip);
  }
}
