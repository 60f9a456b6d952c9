// Stand-in for the simulation runtime's trace control: appends (x, y) at each update; a reset clears it.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  public Object getObject() { return trace; }

  /** Points are added at updates only. */
  @Override
  protected void apply(String property) { }

  @Override
  protected void refresh() {
    trace.connected = bool("connected");
    trace.norepeat = bool("norepeat");
    trace.addPoint(number("x", 0), number("y", 0));
  }

  @Override
  protected void reset() { trace.clear(); }
}
