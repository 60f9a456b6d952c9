/*
 * Base for the model tests: start handles the launch arguments and builds a model, and started
 * records every model, including those a test builds itself, so that close can end each one's
 * simulation and dispose every window after the test. The static helpers run code on the Swing
 * event thread and wait for it, step a model without its timer, capture what a task prints on
 * stderr and search a component tree.
 */
package users.ntnu.fkh.ballinbowl_pkg;

import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.After;

/** Builds the model as main does, under the display that Xvfb gives, and closes it after each test. */
abstract class ModelTest {
  private final List<ballinbowl> models = new ArrayList<>();

  ballinbowl start(String... args) {
    // The launch options, such as look and feel and decoration, are handled before the constructor
    // builds any window.
    ballinbowl._common_initialization(args);
    return started(new ballinbowl(args));
  }

  ballinbowl started(ballinbowl model) {
    models.add(model);
    return model;
  }

  @After
  public void close() {
    // Ending each simulation first stops its timer, so no tick reaches a window that is being
    // disposed.
    for (ballinbowl model : models) model._simulation.setEnded();
    onEdt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  static void onEdt(Runnable task) {
    // invokeAndWait must not be called from the event thread itself; a failure inside the task
    // arrives wrapped in an exception and becomes a test failure.
    try { SwingUtilities.invokeAndWait(task); } catch (Exception exc) { throw new AssertionError(exc); }
  }

  static void sleep(long millis) {
    try { Thread.sleep(millis); } catch (InterruptedException exc) { throw new AssertionError(exc); }
  }

  /** Steps the model as each tick of a playing simulation does. */
  static void steps(ballinbowl model, int count) {
    onEdt(() -> {
      for (int i=0; i<count; i++) {
        // Same order as a tick of the timer, step then update, but without the view update.
        model._stepModel();
        model._updateModel();
      }
    });
  }

  static String stderrOf(Runnable task) {
    PrintStream old = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setErr(new PrintStream(out, true));
    // System.err is restored even when the task throws.
    try { task.run(); } finally { System.setErr(old); }
    return out.toString();
  }

  /**
   * Depth-first search that returns the first match in component order, or null when there is
   * none.
   */
  static <T> T find(Container container, Class<T> type) {
    for (java.awt.Component child : container.getComponents()) {
      if (type.isInstance(child)) return type.cast(child);
      T found = child instanceof Container ? find((Container) child, type) : null;
      if (found!=null) return found;
    }
    return null;
  }
}
