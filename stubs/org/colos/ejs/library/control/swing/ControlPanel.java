// Stand-in for the simulation runtime's panel control: a border or horizontal box layout, with an optional etched border.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property) {
    if ("layout".equals(property)) panel.setLayout(layout(panel, string(property)));
    if ("borderType".equals(property) && "LOWERED_ETCHED".equals(string(property))) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
  }

  @Override
  protected void addChild(ControlElement child) { place(panel, child); }
}
