// Stand-in for the simulation runtime's two-state button: while its variable is true it shows imageOn and runs actionOn, else imageOff and actionOff.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlButton {
  @Override
  protected String actionName() { return bool("variable") ? "actionOn" : "actionOff"; }

  @Override
  protected void refresh() { button.setIcon(ResourceLoader.getIcon(string(bool("variable") ? "imageOn" : "imageOff"))); }
}
