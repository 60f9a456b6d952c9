// Stand-in for the simulation runtime's run loop: steps the model on a Swing timer and keeps the view in step.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  private static final Map<String,String> ejsStrings = Map.of(
    "ODEError.Continue", "The ODE solver failed. Yes: go on and ignore further errors. No: go on. Cancel: pause.",
    "Error", "Error");

  protected VideoUtilClass videoUtil;
  protected MoodleConnection moodle;
  private Model model;
  private View view;
  private final Timer timer = new Timer(50, e -> step());
  private int stepsPerDisplay = 1;
  private boolean autoplay, ended;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

  /** The folder of the runtime's own files: this stand-in reads none. */
  public static void setPathToLibrary(String path) { }

  /** The runtime's own messages; an unknown key is returned as it is. */
  public static String getEjsString(String key) { return ejsStrings.getOrDefault(key, key); }

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  /** Editor mode and the codebase change nothing in this stand-in. */
  public void setUnderEjs(boolean underEjs) { }
  public void setCodebase(URL codebase) { }

  public void setModel(Model model) {
    this.model = model;
    if (model._getApplet()!=null) initMoodle();
  }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public void setFPS(int fps) { timer.setDelay(1000/fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** The -Ejs... arguments are not read by this stand-in. Once the model is built, its windows may show. */
  public void processArguments(String[] args) {
    for (String name : getWindowsList()) ((ControlWindow) ((EjsControl) view).getElement(name)).showWhenAllowed();
  }

  /** The description window is not part of this stand-in. */
  public void recreateDescriptionPanel() { }

  public LauncherApplet initMoodle() { return model._getApplet(); }

  public LocaleItem getLocaleItem() { return localeItem; }
  public void setLocaleItem(LocaleItem item, boolean updateDescription) {
    localeItem = item;
    setViewLocale();
  }
  protected void setViewLocale() { }

  /** The model's resource bundle for the current locale when it holds the key, else the default. */
  public String translateString(String key, String defaultValue) {
    String value = Model.__translatorUtil==null ? null : Model.__translatorUtil.getString(localeItem, key);
    return value==null ? defaultValue : value;
  }

  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void play() { if (!ended) timer.start(); }
  public void pause() { timer.stop(); }
  public void setEnded() { ended = true; pause(); }

  private void step() {
    for (int i=0; i<stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void updateAfterModelAction() {
    if (isPlaying()) return;
    model._updateModel();
    view.update();
  }
}
