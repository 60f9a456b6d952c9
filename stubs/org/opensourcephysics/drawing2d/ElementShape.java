// Stand-in for the physics library's 2D shape: an ellipse centred at (x, y), sizeX by sizeY world units.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementShape implements DrawingPanel2D.Drawable {
  public double x, y, sizeX, sizeY;

  private Ellipse2D ellipse(DrawingPanel2D panel) {
    double width = panel.pixelsX(sizeX), height = panel.pixelsY(sizeY);
    return new Ellipse2D.Double(panel.toPixelX(x)-width/2, panel.toPixelY(y)-height/2, width, height);
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Ellipse2D ellipse = ellipse(panel);
    g.setColor(Color.BLUE);
    g.fill(ellipse);
    g.setColor(Color.BLACK);
    g.draw(ellipse);
  }

  /** Whether a pixel of the panel is on the shape, with a few pixels to spare for a small one. */
  public boolean contains(DrawingPanel2D panel, int px, int py) {
    Ellipse2D ellipse = ellipse(panel);
    return ellipse.contains(px, py) || Math.hypot(px-ellipse.getCenterX(), py-ellipse.getCenterY())<=5;
  }
}
