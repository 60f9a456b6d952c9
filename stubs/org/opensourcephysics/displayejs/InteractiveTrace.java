// Stand-in for the physics library's trace: the points added to it, joined when connected, a repeat skipped under norepeat.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.List;
import java.util.ArrayList;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace implements DrawingPanel2D.Drawable {
  public final List<double[]> points = new ArrayList<>();
  public boolean connected, norepeat;

  public void addPoint(double x, double y) {
    if (norepeat && !points.isEmpty()) {
      double[] last = points.get(points.size()-1);
      if (last[0]==x && last[1]==y) return;
    }
    points.add(new double[] { x, y });
  }

  public void clear() { points.clear(); }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    // Draws in a fixed blue here, while the library's trace takes its colour from its style.
    g.setColor(Color.BLUE);
    double[] previous = null;
    for (double[] point : points) {
      int x = panel.toPixelX(point[0]), y = panel.toPixelY(point[1]);
      if (connected && previous!=null) g.drawLine(panel.toPixelX(previous[0]), panel.toPixelY(previous[1]), x, y);
      else g.fillRect(x-1, y-1, 3, 3);
      previous = point;
    }
  }

  @Override
  public void extent(double[] box) {
    for (double[] point : points) {
      box[0] = Math.min(box[0], point[0]);
      box[1] = Math.max(box[1], point[0]);
      box[2] = Math.min(box[2], point[1]);
      box[3] = Math.max(box[3], point[1]);
    }
  }
}
