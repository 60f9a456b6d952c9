// Stand-in for the simulation runtime's drawing panel control: world bounds from variables, or autoscaled, and "square" for one scale.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }
  protected ControlDrawingPanel(DrawingPanel2D panel) { this.panel = panel; }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void refresh() {
    panel.autoscaleX = bool("autoscaleX");
    panel.autoscaleY = bool("autoscaleY");
    panel.square = bool("square");
    panel.setWorldBounds(number("minimumX", -1), number("maximumX", 1), number("minimumY", -1), number("maximumY", 1));
    panel.repaint();
  }

  @Override
  protected void addChild(ControlElement child) { panel.elements.add((DrawingPanel2D.Drawable) child.getObject()); }
}
