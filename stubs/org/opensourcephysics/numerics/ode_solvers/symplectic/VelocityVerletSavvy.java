// Stand-in for the physics library's hint to the velocity Verlet solver: whether the acceleration depends on the velocity.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

public interface VelocityVerletSavvy {
  boolean isAccelerationIndependentOfVelocity();
}
