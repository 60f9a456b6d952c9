// Stand-in for the physics library's Fehlberg 7(8) solver: commons-math has none, so it is the nearest it has, the adaptive Dormand-Prince 8(5,3).
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Fehlberg78 extends Dopri853 { }
