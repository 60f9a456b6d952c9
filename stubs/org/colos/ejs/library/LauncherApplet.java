// Stand-in for the browser's applet host, which no machine has: a panel holding the page's parameters.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;

public class LauncherApplet extends JPanel {
  private final Map<String,String> parameters;

  public LauncherApplet(Map<String,String> parameters) {
    super(new BorderLayout());
    this.parameters = parameters;
  }

  public String getParameter(String name) { return parameters.get(name); }

  /** Takes the content of the model's window into this panel; the window itself never shows. */
  public void captureWindow(Model model, String name) {
    add(((EjsControl) model._getView()).captureWindow(name), BorderLayout.CENTER);
  }
}
