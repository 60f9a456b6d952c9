// Stand-in for the simulation runtime's slider control: moves its variable between minimum and maximum.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean following;

  public ControlSlider() {
    // Runs action on every value change, while the library runs dragaction while dragging and
    // action on release.
    slider.addChangeListener(event -> { if (!following) changed("action", "variable", slider.getDoubleValue()); });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property) {
    if ("format".equals(property)) slider.format = new DecimalFormat(string(property));
    refresh();
  }

  @Override
  protected void refresh() {
    slider.minimum = number("minimum", 0);
    slider.maximum = number("maximum", 1);
    following = true;
    slider.setDoubleValue(number("variable", slider.minimum));
    following = false;
  }
}
