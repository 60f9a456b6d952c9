// Stand-in for the physics library's Euler solver, through commons-math.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Euler extends SolverEngine {
  @Override
  public void step(EjsS_ODE ode, double[] state, double h, double absoluteTolerance, double relativeTolerance) {
    integrate(new EulerIntegrator(h), ode, state, h);
  }
}
