// Stand-in for the simulation runtime's slider of doubles: a value between minimum and maximum, shown in its format above the slider.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  private static final int TICKS = 1000;
  private final TitledBorder label = BorderFactory.createTitledBorder("");
  double minimum = 0, maximum = 1;
  DecimalFormat format = new DecimalFormat("0.00");

  public JSliderDouble() {
    super(0, TICKS, 0);
    setBorder(label);
  }

  double getDoubleValue() { return minimum+(maximum-minimum)*getValue()/TICKS; }

  void setDoubleValue(double value) {
    setValue((int) Math.round((value-minimum)/(maximum-minimum)*TICKS));
    label.setTitle(format.format(value));
    repaint();
  }
}
