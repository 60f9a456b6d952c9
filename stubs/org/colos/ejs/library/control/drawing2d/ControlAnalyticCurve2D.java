// Stand-in for the simulation runtime's analytic curve control: "points" values of the variable from min to max, through functionx and functiony.
package org.colos.ejs.library.control.drawing2d;

import java.util.Map;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementPolygon;

public class ControlAnalyticCurve2D extends ControlElement {
  private final ElementPolygon polygon = new ElementPolygon();

  @Override
  public Object getObject() { return polygon; }

  /** The curve is computed at updates only, once all its properties are set. */
  @Override
  protected void apply(String property) { }

  @Override
  protected void refresh() {
    String variable = props.get("variable");
    if (variable==null || !props.containsKey("functionx") || !props.containsKey("functiony")) return;
    Expression functionX = expression("functionx", variable), functionY = expression("functiony", variable);
    int points = (int) number("points", 100);
    double min = number("min", 0), max = number("max", 1);
    double[][] curve = new double[points][];
    for (int i=0; i<points; i++) {
      double value = points<2 ? min : min+i*(max-min)/(points-1);
      curve[i] = new double[] { functionX.setVariable(variable, value).evaluate(), functionY.setVariable(variable, value).evaluate() };
    }
    polygon.points = curve;
  }

  /** Other names in the function are the view's variables; "Math." is dropped under javaSyntax. */
  private Expression expression(String property, String variable) {
    String function = props.get(property);
    if (bool("javaSyntax")) function = function.replace("Math.", "");
    Map<String,Double> numbers = numbers();
    numbers.put(variable, 0.0);
    return new ExpressionBuilder(function).variables(numbers.keySet()).build().setVariables(numbers);
  }
}
