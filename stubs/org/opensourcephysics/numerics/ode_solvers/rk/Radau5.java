// Stand-in for the physics library's implicit Radau 5 solver: commons-math has none, so it is the nearest it has, the fifth-order adaptive Dormand-Prince 5(4).
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Radau5 extends Dopri5 { }
