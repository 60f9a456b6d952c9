// Stand-in for the simulation runtime's 2D shape control: an ellipse at (x, y) that the mouse can drag when ENABLED_ANY.
package org.colos.ejs.library.control.drawing2d;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
  private final ElementShape shape = new ElementShape();

  @Override
  public Object getObject() { return shape; }

  @Override
  protected void apply(String property) {
    refresh();
    if ("parent".equals(property)) listenTo((DrawingPanel2D) element(props.get("parent")).getObject());
  }

  @Override
  protected void refresh() {
    shape.x = number("x", 0);
    shape.y = number("y", 0);
    shape.sizeX = number("sizeX", 0.1);
    shape.sizeY = number("sizeY", 0.1);
  }

  /** Dragging writes x and y back and runs the drag action. */
  private void listenTo(DrawingPanel2D panel) {
    MouseAdapter mouse = new MouseAdapter() {
      private boolean dragging;
      @Override
      public void mousePressed(MouseEvent event) {
        // Only ENABLED_ANY allows a drag in this stub, while the library also offers ENABLED_X and
        // ENABLED_Y for moving along one axis, which here count as not enabled.
        dragging = "ENABLED_ANY".equals(props.get("enabledPosition")) && shape.contains(panel, event.getX(), event.getY());
      }
      @Override
      public void mouseDragged(MouseEvent event) {
        if (!dragging) return;
        shape.x = panel.toWorldX(event.getX());
        shape.y = panel.toWorldY(event.getY());
        changed("dragAction", "x", shape.x, "y", shape.y);
      }
      @Override
      public void mouseReleased(MouseEvent event) { dragging = false; }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }
}
