// Stand-in for the simulation runtime's frame control: title, size "w,h", layout, visibility and exit on close.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) { close(); }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "title": frame.setTitle(string(property)); break;
      case "size":
        String[] size = string(property).split(",");
        frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
        break;
      case "layout": frame.getContentPane().setLayout(layout(frame.getContentPane(), string(property))); break;
      case "background": frame.getContentPane().setBackground(color(string(property))); break;
      case "visible": show(bool(property)); break;
      default:
    }
  }

  @Override
  protected void addChild(ControlElement child) { place(frame.getContentPane(), child); }

  /** The exit window pauses, frees the model and ends the program, or in launcher mode only goes away. */
  private void close() {
    if (!bool("exit")) {
      frame.setVisible(false);
      return;
    }
    Simulation simulation = simulation();
    simulation.pause();
    simulation.getModel()._freeMemory();
    if (OSPRuntime.isLauncherMode()) frame.dispose();
    else System.exit(0);
  }
}
