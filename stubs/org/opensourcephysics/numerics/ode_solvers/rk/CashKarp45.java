// Stand-in for the physics library's Cash-Karp 4(5) solver: commons-math has none, so it is the nearest it has, the adaptive Dormand-Prince 5(4).
package org.opensourcephysics.numerics.ode_solvers.rk;

public class CashKarp45 extends Dopri5 { }
