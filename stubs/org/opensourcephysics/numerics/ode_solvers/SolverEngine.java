// The stand-in's own solver engine type: advances an ODE's state by one internal step.
package org.opensourcephysics.numerics.ode_solvers;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;

public abstract class SolverEngine {
  /** Advances the state, whose last entry is the independent variable, by h; adaptive engines keep to the tolerances. */
  public abstract void step(EjsS_ODE ode, double[] state, double h, double absoluteTolerance, double relativeTolerance);

  /** Advances the state by h with a commons-math integrator. */
  protected static void integrate(FirstOrderIntegrator integrator, EjsS_ODE ode, double[] state, double h) {
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      @Override
      public int getDimension() { return state.length; }
      @Override
      public void computeDerivatives(double t, double[] y, double[] rate) { ode.getRate(y, rate); }
    };
    integrator.integrate(equations, 0, state.clone(), h, state);
  }
}
