// Stand-in for the simulation runtime's view type: what the simulation and the model call on the view.
package org.colos.ejs.library;

public interface View {
  void update();
  void reset();
  java.awt.Component getComponent(String name);
}
