// Stand-in for the simulation runtime's button control: an image and an action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> changed(actionName())); }

  protected String actionName() { return "action"; }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void refresh() { button.setIcon(ResourceLoader.getIcon(string("image"))); }
}
