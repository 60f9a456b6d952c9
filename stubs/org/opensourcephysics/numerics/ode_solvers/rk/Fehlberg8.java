// Stand-in for the physics library's eighth-order Fehlberg solver: commons-math has none, so it is the nearest it has, the adaptive Dormand-Prince 8(5,3).
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Fehlberg8 extends Dopri853 { }
