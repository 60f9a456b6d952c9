// Stand-in for the physics library's velocity Verlet solver, own code: the state holds (position, velocity) pairs, then time.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class VelocityVerlet extends SolverEngine {
  /**
   * Positions move with the velocity and half the acceleration; velocities with the mean of the old and
   * new accelerations. Where the acceleration depends on the velocity, the new one is taken at the
   * velocity predicted by the old acceleration.
   */
  @Override
  public void step(EjsS_ODE ode, double[] state, double h, double absoluteTolerance, double relativeTolerance) {
    int n = state.length;
    double[] rate = new double[n], next = state.clone(), nextRate = new double[n];
    boolean independent = ode instanceof VelocityVerletSavvy && ((VelocityVerletSavvy) ode).isAccelerationIndependentOfVelocity();
    ode.getRate(state, rate);
    for (int i=0; i<n-1; i+=2) {
      next[i] = state[i]+h*state[i+1]+h*h/2*rate[i+1];
      if (!independent) next[i+1] = state[i+1]+h*rate[i+1];
    }
    next[n-1] = state[n-1]+h;
    ode.getRate(next, nextRate);
    for (int i=0; i<n-1; i+=2) {
      state[i] = next[i];
      state[i+1] += h/2*(rate[i+1]+nextRate[i+1]);
    }
    state[n-1] = next[n-1];
  }
}
