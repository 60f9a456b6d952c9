/*
 * Tests the ODE page of the model: solver names and classes, the page lookups, pages turned off,
 * and a step that fails. Each solver run starts from a reset and takes 20 direct steps, which the
 * tests show to be 1 model second at 0.05 per step, then compares the angle c. A failed step opens
 * a dialog on the event thread; the helpers wait for it, answer it through its option pane and
 * wait until it closes.
 */
package users.ntnu.fkh.ballinbowl_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.Test;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.rk.Euler;

/** The ODE page: choosing the solver, switching the pages on and off, and solver errors. */
public class SolverTest extends ModelTest {
  /**
   * SOLVERS is the package prefix that every returned solver class name starts with.
   */
  private static final String PAGE = "Evol Page", SOLVERS = "org.opensourcephysics.numerics.ode_solvers.";

  /** Steps a second of the run from the start with the solver of that name, and gives c. */
  private static double secondWith(ballinbowl model, String name, String solver) {
    onEdt(model::_reset);
    // The call returns the full name of the class it chose, so the choice is checked before
    // stepping.
    assertEquals(SOLVERS+solver, model._setSolverClass(PAGE, name));
    steps(model, 20);
    return model.c;
  }

  @Test
  public void eachSolverNameChoosesItsClassAndStepsCloseToRk4() {
    ballinbowl model = start();
    double rk4 = secondWith(model, "RK4", "rk.RK4");
    // The chosen class need not match the name: "Runge-Kutta-Fehlberg" gives rk.RK4, and
    // "Euler-Runge" gives rk.Euler.
    String[][] names = { { "Euler", "rk.Euler" }, { "euler richardson", "rk.EulerRichardson" }, { "Euler-Runge", "rk.Euler" },
      { "velocity verlet", "symplectic.VelocityVerlet" }, { "Runge-Kutta-Fehlberg", "rk.RK4" },
      { "Bogacki", "rk.BogackiShampine23" }, { "Cash-Karp", "rk.CashKarp45" }, { "Fehlberg", "rk.Fehlberg8" },
      { "fehlberg 7(8)", "rk.Fehlberg78" }, { "Dormand-Prince", "rk.Dopri5" }, { "dopri 8", "rk.Dopri853" }, { "Radau", "rk.Radau5" } };
    for (String[] name : names) {
      // The first-order Euler steps are allowed 0.15 from RK4 after one second; all the others
      // 0.01.
      assertEquals(name[0], rk4, secondWith(model, name[0], name[1]), name[1].equals("rk.Euler") ? 0.15 : 0.01);
    }
    double euler = secondWith(model, "euler", "rk.Euler");
    onEdt(model::_reset);
    model._setSolverClass(PAGE, Euler.class);
    steps(model, 20);
    // Setting the solver by its class must give exactly the same run as setting it by name.
    assertEquals(euler, model.c, 0);
    EjsS_ODE ode = model._getODE(PAGE);
    assertEquals(model.t, ode.getIndependentVariableValue(), 0);
    assertTrue(model._getEventSolver(PAGE)==ode.getEventSolver());
    assertNull(model._getODE("No Page"));
    assertNull(model._getEventSolver("No Page"));
    // An unknown solver name gives null and a message on stderr; an unknown page does the same,
    // for a name and for a class alone.
    assertTrue(stderrOf(() -> assertNull(model._setSolverClass(PAGE, "leapfrog"))).contains("There is no solver with this name leapfrog"));
    assertTrue(stderrOf(() -> assertNull(model._setSolverClass("No Page", "rk4"))).contains("There is no ODE with this name No Page"));
    assertTrue(stderrOf(() -> model._setSolverClass("No Page", Euler.class)).contains("There is no ODE with this name No Page"));
  }

  @Test
  public void aStateChangedOutsideTheSolverIsWhereTheNextStepStarts() {
    ballinbowl model = start();
    steps(model, 10);
    double t = model.t;
    model.c = 1;
    model.w = 0;
    steps(model, 1);
    // The step starts from the new state c=1, w=0: after dt=0.05 the angle is about 1 -
    // g*sin(1)*0.00125, since 0.05*0.05/2 = 0.00125.
    assertEquals(1-model.g*Math.sin(1)*0.05*0.05/2, model.c, 1e-4);
    assertEquals(t+0.05, model.t, 1e-12);
  }

  @Test
  public void disabledPagesFreezeTheEvolutionOrTheConstraints() {
    ballinbowl model = start();
    model._setPageEnabled(PAGE, false);
    steps(model, 10);
    // With the evolution page off, neither t nor c moves.
    assertEquals(0, model.t, 0);
    assertEquals(Math.PI/6, model.c, 0);
    model._setPageEnabled(PAGE, true);
    // Turning off the page named here leaves c evolving but x no longer follows it.
    model._setPageEnabled("關係式", false);
    double x = model.x;
    steps(model, 10);
    // The evolution is on again: 10 steps of 0.05 give t = 0.5.
    assertEquals(0.5, model.t, 1e-12);
    assertTrue(model.c<Math.PI/6);
    assertEquals(x, model.x, 0);
    model._setPageEnabled("No Page", false);
    steps(model, 10);
    // An unknown page name changes nothing, so t reaches 1.
    assertEquals(1, model.t, 1e-12);
  }

  @Test
  public void aFailedStepAsksWhetherToGoOnAndRestartsFromTheCurrentState() {
    ballinbowl model = start();
    // An inertia of 0 makes the step's values not finite, so the solver fails at the first tick.
    model.I = 0;
    String printed = stderrOf(() -> {
      model._play();
      answer(JOptionPane.CANCEL_OPTION);
    });
    assertTrue(printed.contains("not finite"));
    assertTrue(model._simulation.isPaused());
    // After Cancel the run is paused and the failed step has left c at its start value.
    assertEquals(Math.PI/6, model.c, 0);
    model._play();
    answer(JOptionPane.YES_OPTION);
    sleep(300);
    assertTrue(model._simulation.isPlaying());
    assertFalse(dialogShowing());
    model.I = 1;
    sleep(300);
    // With I=1 again, the steps succeed and the ball moves down from pi/6.
    assertTrue(model.c<Math.PI/6);
  }

  private static boolean dialogShowing() {
    for (Window window : Window.getWindows()) if (window instanceof JDialog && window.isShowing()) return true;
    return false;
  }

  /** Waits for the solver's dialog and presses that button. */
  private static void answer(int option) {
    // Waits up to 100 times 50 ms, so 5 s, for the dialog to show.
    for (int i=0; i<100 && !dialogShowing(); i++) sleep(50);
    for (Window window : Window.getWindows()) {
      JOptionPane pane = window instanceof JDialog && window.isShowing() ? find((JDialog) window, JOptionPane.class) : null;
      // Setting the option pane's value closes its dialog with that answer.
      if (pane!=null) onEdt(() -> pane.setValue(option));
    }
    for (int i=0; i<100 && dialogShowing(); i++) sleep(50);
    // The empty task runs after the events that the answer queued, so the test goes on only once
    // they are handled.
    onEdt(() -> { });
  }
}
