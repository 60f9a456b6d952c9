// Stand-in for the physics library's 2D drawing panel: paints its elements in world coordinates, y up.
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.List;
import java.util.ArrayList;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  /** What a drawing panel holds. */
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);
    /** Widens the box {xmin, xmax, ymin, ymax} to what the element covers, for autoscaling. */
    default void extent(double[] box) { }
  }

  public final List<Drawable> elements = new ArrayList<>();
  public boolean autoscaleX, autoscaleY, square;
  protected double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  private double scaleX = 1, scaleY = 1, originX, originY;

  public DrawingPanel2D() {
    setBackground(java.awt.Color.WHITE);
    setPreferredSize(new Dimension(300, 300));
  }

  public void setWorldBounds(double xmin, double xmax, double ymin, double ymax) {
    this.xmin = xmin;
    this.xmax = xmax;
    this.ymin = ymin;
    this.ymax = ymax;
  }

  public int toPixelX(double x) { return (int) Math.round(originX+scaleX*x); }
  public int toPixelY(double y) { return (int) Math.round(originY-scaleY*y); }
  public double toWorldX(int x) { return (x-originX)/scaleX; }
  public double toWorldY(int y) { return (originY-y)/scaleY; }
  public double pixelsX(double dx) { return dx*scaleX; }
  public double pixelsY(double dy) { return dy*scaleY; }

  /** The space kept around the world area. */
  protected Insets margins() { return new Insets(5, 5, 5, 5); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    double[] box = { xmin, xmax, ymin, ymax };
    if (autoscaleX || autoscaleY) {
      double[] extent = { Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY };
      for (Drawable element : elements) element.extent(extent);
      if (autoscaleX) fit(box, extent, 0);
      if (autoscaleY) fit(box, extent, 2);
    }
    Insets m = margins();
    double width = getWidth()-m.left-m.right, height = getHeight()-m.top-m.bottom;
    scaleX = width/(box[1]-box[0]);
    scaleY = height/(box[3]-box[2]);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = m.left+(width-scaleX*(box[1]-box[0]))/2-scaleX*box[0];
    originY = m.top+(height-scaleY*(box[3]-box[2]))/2+scaleY*box[3];
    paintFrame(g, box);
    for (Drawable element : elements) element.draw(this, g);
  }

  /** Takes the extent's range at index i, widened a little, or keeps the box where the extent is empty. */
  private static void fit(double[] box, double[] extent, int i) {
    if (!(extent[i]<=extent[i+1])) return;
    double pad = extent[i+1]>extent[i] ? 0.05*(extent[i+1]-extent[i]) : Math.max(1, Math.abs(extent[i]));
    box[i] = extent[i]-pad;
    box[i+1] = extent[i+1]+pad;
  }

  /** What is painted under the elements: nothing here, axes on a plotting panel. */
  protected void paintFrame(Graphics2D g, double[] box) { }
}
