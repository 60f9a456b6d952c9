// Stand-in for the simulation runtime's view base: the variable table, the targets and the elements by name.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  static int defaultScreen = -1;
  final Simulation simulation;
  final Map<String,Object> values = new HashMap<>(), targets = new HashMap<>();
  final Set<String> listeners = new HashSet<>(), captured = new HashSet<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  boolean updateSimulation = true;

  /** A window with the given name is captured: it never shows, and getComponent hands out its content. */
  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
    if (name!=null) captured.add(name);
  }

  /** Frames open on this screen when it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public abstract void propagateValues();
  public abstract void read(String name);

  /** The table needs no set-up, and the element menus and user files are not part of this stand-in. */
  public void initialize() { }
  public void addElementsMenuEntries() { }
  public void setUserCodebase(URL codebase) { }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void addListener(String name) { listeners.add(name); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setValue(String name, Object value) { values.put(name, value); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }
  public ControlElement getElement(String name) { return elements.get(name); }
  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  /** The element's component; for a window, its content pane. */
  public Component getComponent(String name) {
    Object object = elements.get(name).getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Component) object;
  }

  /** Marks the window as captured and hands out its content. */
  public Component captureWindow(String name) {
    captured.add(name);
    return getComponent(name);
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** Runs a call such as "_model.m()"; one with no target goes to the simulation. */
  Object invoke(String call) {
    if (call==null) return null;
    String method = call.substring(0, call.indexOf('(')).trim();
    int dot = method.lastIndexOf('.');
    Object target = dot<0 ? simulation : targets.get(method.substring(0, dot));
    try { return target.getClass().getMethod(method.substring(dot+1)).invoke(target); }
    catch (Exception exc) { throw new IllegalStateException("Cannot run "+call, exc); }
  }

  /** A user change through an element: the variable is set and the view reads it. */
  void userSet(String variable, Object value) {
    if (!values.containsKey(variable)) return;
    values.put(variable, value);
    if (listeners.contains(variable)) read(variable);
  }
}
