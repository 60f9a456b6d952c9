// Stand-in for the simulation runtime's 2D arrow control: from (x, y) along (sizeX*scalex, sizeY*scaley), coloured.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement {
  private final ElementArrow arrow = new ElementArrow();

  @Override
  public Object getObject() { return arrow; }

  @Override
  protected void refresh() {
    arrow.x = number("x", 0);
    arrow.y = number("y", 0);
    arrow.sizeX = number("sizeX", 0)*number("scalex", 1);
    arrow.sizeY = number("sizeY", 0)*number("scaley", 1);
    arrow.lineColor = color(string("lineColor"));
    arrow.fillColor = color(string("fillColor"));
  }
}
