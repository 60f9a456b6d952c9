// Stand-in for the physics library's Euler-Richardson (midpoint) solver, through commons-math.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class EulerRichardson extends SolverEngine {
  @Override
  public void step(EjsS_ODE ode, double[] state, double h, double absoluteTolerance, double relativeTolerance) {
    integrate(new MidpointIntegrator(h), ode, state, h);
  }
}
