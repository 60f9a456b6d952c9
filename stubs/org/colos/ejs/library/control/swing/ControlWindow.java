// Stand-in for the simulation runtime's window base: no window shows while the model is being built.
package org.colos.ejs.library.control.swing;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.LinkedHashSet;
import java.util.Set;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final Set<ControlWindow> waiting = new LinkedHashSet<>();

  /** While true no window shows; when it turns false, the windows asked for meanwhile show. */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    for (ControlWindow window : waiting) window.show(true);
    waiting.clear();
  }

  public void showWhenAllowed() {
    if (keepHidden) waiting.add(this);
    else show(true);
  }

  /** A captured window never shows. A window opens on the default screen when that screen exists. */
  protected void show(boolean visible) {
    if (keepHidden || isCaptured()) return;
    Window window = (Window) getObject();
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (visible && !window.isVisible() && defaultScreen()>=0 && defaultScreen()<screens.length) {
      Rectangle bounds = screens[defaultScreen()].getDefaultConfiguration().getBounds();
      window.setLocation(bounds.x, bounds.y);
    }
    window.setVisible(visible);
  }
}
