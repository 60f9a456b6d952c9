// Stand-in for the physics library's Bogacki-Shampine 3(2) solver: commons-math has none, so it is the nearest it has, the adaptive Dormand-Prince 5(4).
package org.opensourcephysics.numerics.ode_solvers.rk;

public class BogackiShampine23 extends Dopri5 { }
