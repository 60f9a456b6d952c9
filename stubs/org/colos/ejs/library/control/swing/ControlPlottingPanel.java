// Stand-in for the simulation runtime's plotting panel control: a drawing panel with axes, a title and axis titles.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void refresh() {
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    plot.title = string("title");
    plot.titleX = string("titleX");
    plot.titleY = string("titleY");
    super.refresh();
  }
}
