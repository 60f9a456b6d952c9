/*
 * Checks how the launch and the host change the model: look-and-feel and decoration options,
 * launcher mode, where closing the window ends the run, the model pane inside a caller's frame,
 * and a model held by a LauncherApplet. It also checks the lookup of registered description pages
 * per locale, and the texts that change with the locale. Each model goes through ModelTest, so its
 * simulation is ended and its windows are disposed after the test.
 */
package users.ntnu.fkh.ballinbowl_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

/** Launch options, embedding, the applet host, description pages and the locale. */
public class LaunchTest extends ModelTest {
  /**
   * The frame title under zh_TW; both the locale test and the applet test expect it.
   */
  private static final String ZH_TITLE = "\u7897\u4e2d\u7684\u7403";

  @Test
  public void lookAndFeelAndLauncherModeComeFromTheLaunch() {
    start("-_doNotDecorateWindows", "-_lookAndFeel", "Metal");
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    // Here the look-and-feel option is followed by another option instead of a name; the message
    // on stderr names that option, and the look and feel set by the previous start stays.
    assertTrue(stderrOf(() -> start("-_lookAndFeel", "-_decorateWindows")).contains("-_decorateWindows"));
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    // Launcher mode, the look-and-feel decoration and this property are global, so the finally
    // block resets all three, or they would carry into later tests.
    System.setProperty("org.osp.launcher", "true");
    try {
      ballinbowl model = start();
      JFrame frame = (JFrame) model._view.drawingFrame;
      onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      assertFalse(frame.isDisplayable());
      // Once the window has been closed in launcher mode, play no longer starts the run.
      model._play();
      assertTrue(model._simulation.isPaused());
    } finally {
      System.clearProperty("org.osp.launcher");
      OSPRuntime.setLauncherMode(false);
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  public void theModelPaneWorksInTheCallersFrame() {
    JFrame host = new JFrame("host");
    JComponent pane = ballinbowl.getModelPane(new String[0], host);
    onEdt(() -> {
      host.setContentPane(pane);
      host.setSize(901, 444);
      host.setVisible(true);
    });
    JButton playPause = find(pane, JButton.class);
    assertTrue(SwingUtilities.getWindowAncestor(playPause)==host);
    // No frame but the host may be visible: the model's own frame stays hidden.
    for (java.awt.Frame frame : java.awt.Frame.getFrames()) assertTrue(frame==host || !frame.isVisible());
    // The first element of the drawing panel is the ball.
    ElementShape ball = (ElementShape) find(pane, DrawingPanel2D.class).elements.get(0);
    double x = ball.x;
    onEdt(playPause::doClick);
    sleep(300);
    onEdt(playPause::doClick);
    // Starting at angle pi/6 with x>0, the ball swings toward the bottom, so x falls.
    assertTrue(ball.x<x);
  }

  @Test
  public void aDescriptionPageFallsBackToTheDefaultLocale() {
    LocaleItem zh = LocaleItem.getLocaleItem("zh_TW"), en = LocaleItem.getLocaleItem("en");
    // Intro is registered for the default, for zh_TW and for a locale that does not exist; Local
    // is registered only for zh_TW.
    ballinbowl._addHtmlPageInfo("Intro", "_default_", "intro.html", "");
    ballinbowl._addHtmlPageInfo("Intro", "zh_TW", "intro_zh_TW.html", "");
    ballinbowl._addHtmlPageInfo("Intro", "no_SUCH", "intro_no.html", "");
    ballinbowl._addHtmlPageInfo("Local", "zh_TW", "local.html", "");
    assertEquals(zh, ballinbowl._getHtmlPageClassInfo("Intro", zh).getLocaleItem());
    // Intro has no en entry, so the lookup falls back to the default entry.
    assertTrue(ballinbowl._getHtmlPageClassInfo("Intro", en).getLocaleItem().isDefaultItem());
    // Local has no default entry to fall back to, so en gives null.
    assertNull(ballinbowl._getHtmlPageClassInfo("Local", en));
    assertNull(ballinbowl._getHtmlPageClassInfo("None", zh));
    // The instance lookup gives the same result as the class lookup.
    assertEquals(zh, start()._getHtmlPageInfo("Local", zh).getLocaleItem());
  }

  @Test
  public void theLocaleTranslatesTheTextsThatItsBundleHolds() {
    ballinbowl model = start();
    onEdt(() -> model._simulation.setLocaleItem(LocaleItem.getLocaleItem("zh_TW"), false));
    assertEquals(ZH_TITLE, ((JFrame) model._view.drawingFrame).getTitle());
    assertEquals("\u89d2\u5ea6", model._view.plottingPanel.titleX);
    // omega stays as it is, since the bundle does not translate it.
    assertEquals("omega", model._view.plottingPanel.titleY);
  }

  @Test
  public void theAppletHoldsTheWindowAndMakesAMoodleConnectionOnlyWithAllItsParameters() throws Exception {
    Map<String,String> parameters = new HashMap<>(Map.of("locale", "zh_TW", "moodle_upload_file", "f", "ejsapp_id", "1",
      "user_id", "2", "context_id", "3", "language", "en", "username", "u"));
    LauncherApplet applet = new LauncherApplet(parameters);
    // The model is built directly with the applet as its host; started only records it for
    // cleanup.
    ballinbowl model = started(new ballinbowl(null, null, null, applet, null, false));
    JFrame host = new JFrame("host");
    onEdt(() -> {
      host.add(applet);
      host.setSize(901, 444);
      host.setVisible(true);
    });
    JFrame frame = (JFrame) model._view.drawingFrame;
    assertFalse(frame.isVisible());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
    assertEquals(ZH_TITLE, frame.getTitle());
    // The moodle field is protected in Simulation, so reflection reads it.
    Field moodle = Simulation.class.getDeclaredField("moodle");
    moodle.setAccessible(true);
    assertNotNull(moodle.get(model._simulation));
    parameters.remove("username");
    // Without username, one of the seven parameters, no connection is made.
    assertNull(moodle.get(started(new ballinbowl(null, null, null, new LauncherApplet(parameters), null, false))._simulation));
  }
}
