// Stand-in for the simulation runtime's control base: string properties that are expressions, variables or constants.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;

import org.colos.ejs.library.Simulation;

public abstract class ControlElement {
  protected final Map<String,String> props = new HashMap<>();
  EjsControl control;
  String name;

  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    props.put(property, value);
    if ("parent".equals(property)) control.getElement(value).addChild(this);
    apply(property);
    return this;
  }

  /** What a property set now changes; by default the element shows its properties again. */
  protected void apply(String property) { refresh(); }
  /** Follows the variables and expressions, at each update of the view. */
  protected void refresh() { }
  protected void reset() { }
  protected void addChild(ControlElement child) { }

  /**
   * "%_model.m()%" is the method's value, a name that the view holds is that variable's value,
   * anything else a constant, without its quotes if it has them.
   */
  protected Object value(String property) {
    String value = props.get(property);
    if (value==null) return null;
    if (value.length()>1 && value.startsWith("%") && value.endsWith("%")) return control.invoke(value.substring(1, value.length()-1));
    if (control.values.containsKey(value)) return control.values.get(value);
    if (value.length()>1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length()-1);
    return value;
  }
  protected String string(String property) {
    Object value = value(property);
    return value==null ? null : value.toString();
  }
  protected double number(String property, double defaultValue) {
    Object value = value(property);
    if (value instanceof Number) return ((Number) value).doubleValue();
    try { return Double.parseDouble(value.toString()); } catch (Exception exc) { return defaultValue; }
  }
  protected boolean bool(String property) { return "true".equals(string(property)); }

  /** The numeric variables of the view, by name. */
  protected Map<String,Double> numbers() {
    Map<String,Double> numbers = new HashMap<>();
    control.values.forEach((key, value) -> { if (value instanceof Number) numbers.put(key, ((Number) value).doubleValue()); });
    return numbers;
  }

  /**
   * A user change: each (property, value) pair sets the variable that the property names, then the
   * action runs, then the second action once the view updates the simulation.
   */
  protected void changed(String action, Object... pairs) {
    for (int i=0; i<pairs.length; i+=2) control.userSet(props.get((String) pairs[i]), pairs[i+1]);
    control.invoke(props.get(action));
    if (control.updateSimulation) control.invoke(props.get("_ejs_SecondAction_"));
  }

  protected Simulation simulation() { return control.simulation; }
  protected ControlElement element(String name) { return control.getElement(name); }
  protected boolean isCaptured() { return control.captured.contains(name); }
  protected static int defaultScreen() { return EjsControl.defaultScreen; }

  protected static Color color(String name) {
    try { return (Color) Color.class.getField(name).get(null); } catch (Exception exc) { return Color.BLACK; }
  }
  protected static LayoutManager layout(Container container, String name) {
    return "HBOX".equals(name) ? new BoxLayout(container, BoxLayout.X_AXIS) : new BorderLayout();
  }
  /** Adds the child at its position ("south", "center"...) in a border layout. */
  protected static void place(Container parent, ControlElement child) {
    String position = child.props.get("position");
    parent.add((Component) child.getObject(), position==null ? null : Character.toUpperCase(position.charAt(0))+position.substring(1));
  }
}
