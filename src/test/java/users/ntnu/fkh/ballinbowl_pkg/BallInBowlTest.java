/*
 * Drives the ball-in-bowl model through its window as a user would: each test starts a model,
 * presses play/pause or reset on the event thread, moves sliders or sends mouse events, then reads
 * the model's fields and the view elements. The helpers step the model directly, without the
 * timer, to measure an amplitude or a half swing from a known start. ModelTest starts the models
 * and ends them after each test.
 */
package users.ntnu.fkh.ballinbowl_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The window and its controls: start, play/pause, reset, sliders, drag. */
public class BallInBowlTest extends ModelTest {

  @Test
  public void startShowsOnePausedWindowWithTheBallAtItsStart() {
    ballinbowl model = start();
    JFrame frame = (JFrame) model._view.drawingFrame;
    // Exactly one visible frame means the model opens no window besides its drawing frame.
    assertEquals(1, Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).count());
    assertEquals("Frame", frame.getTitle());
    assertEquals(new Dimension(901, 444), frame.getSize());
    assertTrue(model._simulation.isPaused());
    assertEquals(Math.PI/6, model.c, 0);
    // At the start angle pi/6 the ball sits at x = R*sin(pi/6) = R/2.
    assertEquals(model.R*Math.sin(Math.PI/6), model._view.shape.x, 1e-12);
    double[][] bowl = model._view.analyticCurve2.points;
    assertEquals(300, bowl.length);
    assertEquals(-84, bowl[0][0], 1e-9);
    // With 300 points, index 150 lies just past the middle of the curve's range, so its y is near
    // the lowest point but not exactly on it; hence the 0.01 tolerance.
    assertEquals(-84, bowl[150][1], 0.01);
    assertEquals(Color.RED, model._view.arrow.lineColor);
    assertEquals("cta-omega", model._view.plottingPanel.title);
    assertEquals("b=0.00", ((TitledBorder) model._view.sliderb.getBorder()).getTitle());
  }

  @Test
  public void playSwingsTheBallPauseHoldsItAndPlayResumes() {
    ballinbowl model = start();
    onEdt(model._view.playPauseButton::doClick);
    assertTrue(model._simulation.isPlaying());
    sleep(600);
    onEdt(model._view.playPauseButton::doClick);
    double t = model.t;
    assertTrue(model._simulation.isPaused());
    assertTrue(t>0.2);
    // After the pause, the derived values x and the arrow size must agree with the state from the
    // last tick.
    assertEquals(model.R*Math.sin(model.c), model.x, 1e-12);
    assertEquals(model.v*Math.cos(model.c)*model.cst, model._view.arrow.sizeX, 1e-12);
    assertTrue(model._view.trace.points.size()>3);
    sleep(200);
    // While paused the timer does not tick, so t must not move at all.
    assertEquals(t, model.t, 0);
    onEdt(model._view.playPauseButton::doClick);
    sleep(300);
    onEdt(model._view.playPauseButton::doClick);
    assertTrue(model.t>t);
  }

  @Test
  public void resetPutsEveryVariableBackAndClearsTheTrace() {
    ballinbowl model = start();
    onEdt(model._view.playPauseButton::doClick);
    sleep(300);
    onEdt(model._view.resetButton::doClick);
    assertTrue(model._simulation.isPaused());
    assertEquals(Math.PI/6, model.c, 0);
    assertEquals(0, model.w, 0);
    assertEquals(0, model.t, 0);
    // The reset clears the trace, and the update that follows adds back one point, the ball's
    // start position.
    assertEquals(1, model._view.trace.points.size());
  }

  @Test
  public void theSlidersSetTheDampingAndTheInertia() {
    ballinbowl model = start();
    // With the default damping b=0 the swing keeps its start amplitude pi/6 after 200 steps.
    assertEquals(Math.PI/6, amplitudeAfter(model, 200), 1e-3);
    // Each measurement begins with a reset, so it starts from pi/6 at rest at t=0.
    onEdt(model::_reset);
    double halfPeriod = halfPeriod(model);
    onEdt(model::_reset);
    slideToMaximum(model._view.slider);
    assertEquals(10, model.I, 1e-9);
    // An inertia of 10 at the slider's maximum must slow the swing to more than 2.5 times the
    // default half swing.
    assertTrue(halfPeriod(model)>2.5*halfPeriod);
    onEdt(model::_reset);
    slideToMaximum(model._view.sliderb);
    assertEquals(1, model.b, 1e-9);
    // At b=1 the damping brings the amplitude below 0.01 within 200 steps.
    assertTrue(amplitudeAfter(model, 200)<0.01);
  }

  private static void slideToMaximum(JSlider slider) { onEdt(() -> slider.setValue(slider.getMaximum())); }

  private static double amplitudeAfter(ballinbowl model, int count) {
    steps(model, count);
    double amplitude = 0;
    // At the 0.05 per step shown in SolverTest, these 40 steps cover 2 model seconds, long enough
    // to catch the peak of a swing.
    for (int i=0; i<40; i++) {
      steps(model, 1);
      amplitude = Math.max(amplitude, Math.abs(model.c));
    }
    return amplitude;
  }

  /** The time until the ball stops on the other side. */
  private static double halfPeriod(ballinbowl model) {
    // The ball starts at rest at +pi/6 and moves with w<0, so w first turns positive when the ball
    // stops on the far side; a swing that never turns back would keep this loop running.
    do steps(model, 1); while (model.w<=0);
    return model.t;
  }

  @Test
  public void draggingTheBallPutsItBackOnTheBowlAtTheMouseAngle() {
    ballinbowl model = start();
    DrawingPanel2D panel = model._view.drawingPanel;
    onEdt(() -> {
      // Paints once first, so that toPixelX and toPixelY convert with the panel's current scale.
      panel.paintImmediately(panel.getVisibleRect());
      mouse(panel, MouseEvent.MOUSE_PRESSED, panel.toPixelX(model.x), panel.toPixelY(model.y));
      // Dragging to (-50, -50) sets the angle from x = R*sin(c) and y = -R*cos(c): tan(c) = -50/50
      // = -1, so c = -pi/4.
      mouse(panel, MouseEvent.MOUSE_DRAGGED, panel.toPixelX(-50), panel.toPixelY(-50));
      mouse(panel, MouseEvent.MOUSE_RELEASED, panel.toPixelX(-50), panel.toPixelY(-50));
    });
    // The 0.02 tolerance allows for rounding the positions to whole pixels.
    assertEquals(-Math.PI/4, model.c, 0.02);
    assertEquals(model.R*Math.sin(model.c), model.x, 1e-12);
    assertEquals(-model.R*Math.cos(model.c), model.y, 1e-12);
    double c = model.c;
    steps(model, 1);
    // The ball is released at -pi/4, so one step must move it only a little, back toward the
    // bottom.
    assertTrue(model.c>c && model.c<c+0.1);
  }

  private static void mouse(DrawingPanel2D panel, int id, int x, int y) {
    // Every event holds button 1 down with a click count of 1, as a press, drag and release with
    // the left button would.
    panel.dispatchEvent(new MouseEvent(panel, id, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
  }
}
