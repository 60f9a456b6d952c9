// Stand-in for the physics library's classical fourth-order Runge-Kutta solver, through commons-math.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class RK4 extends SolverEngine {
  @Override
  public void step(EjsS_ODE ode, double[] state, double h, double absoluteTolerance, double relativeTolerance) {
    integrate(new ClassicalRungeKuttaIntegrator(h), ode, state, h);
  }
}
