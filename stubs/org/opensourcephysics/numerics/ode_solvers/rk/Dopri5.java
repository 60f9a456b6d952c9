// Stand-in for the physics library's adaptive Dormand-Prince 5(4) solver, through commons-math, with the tolerances.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Dopri5 extends SolverEngine {
  @Override
  public void step(EjsS_ODE ode, double[] state, double h, double absoluteTolerance, double relativeTolerance) {
    integrate(new DormandPrince54Integrator(h*1e-8, h, absoluteTolerance, relativeTolerance), ode, state, h);
  }
}
