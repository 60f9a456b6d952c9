// Stand-in for the physics library's 2D polygon: an open line through its points.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public class ElementPolygon implements DrawingPanel2D.Drawable {
  public double[][] points = new double[0][];

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(Color.BLACK);
    for (int i=1; i<points.length; i++) {
      g.drawLine(panel.toPixelX(points[i-1][0]), panel.toPixelY(points[i-1][1]), panel.toPixelX(points[i][0]), panel.toPixelY(points[i][1]));
    }
  }
}
