/*
 * Connects the model to its view and configures the run loop. The constructor sets the model's
 * simulation and view references, lets an applet capture the main window, sets 20 frames per
 * second with one model step per frame, resets and picks the locale. setViewLocale applies
 * translatable titles, sizes, images and number formats to the named view elements. initMoodle
 * opens a Moodle connection only when the launcher supplies every required parameter.
 */
package users.ntnu.fkh.ballinbowl_pkg;

import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class ballinbowlSimulation extends Simulation {
  private ballinbowlView mMainView;
  
  /**
   * The model's _simulation and _view are assigned here, and the view is built before any reset.
   */
  public ballinbowlSimulation (ballinbowl _model, String _name, java.awt.Frame _frame, URL _codebase, boolean _forciblyCaptureArguments) {
    videoUtil = new VideoUtilClass();
    try { 
      // Outside the editor, or when property access fails, the simulation runs as a standalone
      // program.
      setUnderEjs("true".equals(System.getProperty("osp_ejs"))); 
    } catch (Exception exc) { setUnderEjs(false); } 
    setCodebase(_codebase);
    setModel(_model); // sets the model up
    _model._simulation = this; // set as the models simulation

    mMainView = new ballinbowlView(this,_name,_frame);
    _model._view = mMainView; // set as its view
    setView(_model._view); // sets the model up
    // In an applet the window named drawingFrame is taken over by the applet rather than shown on
    // its own.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20); // desired frames per second
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay()); // Number of steps calculated per animation loop
    
    // Either order leaves autoplay off after a reset; only the order of the two calls differs.
    if (_forciblyCaptureArguments) {
      setAutoplay(false); // does not start playing automatically
      reset();
    } else { reset(); setAutoplay(false); }
    recreateDescriptionPanel();

    // Set the LocaleItem
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); // setViewLocale occurs here
    } else setLocaleItem(getLocaleItem(), false);
  }

  @Override
  public java.util.List<String> getWindowsList() {
    // Only drawingFrame is listed, the same window getMainWindow names.
    java.util.List<String> becomeVisible = new java.util.ArrayList<String>();
    becomeVisible.add("drawingFrame");
    return becomeVisible;
  }

  @Override
  public String getMainWindow() { return "drawingFrame"; }

  @Override
  protected void setViewLocale() {
    // Each value is requested with a View.<element>.<property> key together with its default text.
    mMainView.getConfigurableElement("drawingFrame").setProperty
      ("title",translateString("View.drawingFrame.title","\"Frame\"")).setProperty
      ("size",translateString("View.drawingFrame.size","\"901,444\""));
    // Elements with no translatable properties are still fetched, but nothing is set on them.
    mMainView.getConfigurableElement("panel");
    mMainView.getConfigurableElement("buttonsPanel");
    mMainView.getConfigurableElement("playPauseButton").setProperty
      ("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty
      ("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    mMainView.getConfigurableElement("resetButton").setProperty
      ("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    mMainView.getConfigurableElement("panel2");
    mMainView.getConfigurableElement("sliderb").setProperty
      ("format",translateString("View.sliderb.format","\"b=0.00\""));
    mMainView.getConfigurableElement("slider").setProperty
      ("format",translateString("View.slider.format","\"I=0.00\""));
    mMainView.getConfigurableElement("panel3");
    mMainView.getConfigurableElement("drawingPanel");
    mMainView.getConfigurableElement("shape");
    mMainView.getConfigurableElement("arrow");
    mMainView.getConfigurableElement("analyticCurve2");
    mMainView.getConfigurableElement("plottingPanel").setProperty
      ("title",translateString("View.plottingPanel.title","\"cta-omega\"")).setProperty
      ("titleX",translateString("View.plottingPanel.titleX","\"cta\"")).setProperty
      ("titleY",translateString("View.plottingPanel.titleY","\"omega\""));
    mMainView.getConfigurableElement("trace");
    // The superclass step runs after the element-specific properties have been set.
    super.setViewLocale();
  }

  @Override
  public org.colos.ejs.library.LauncherApplet initMoodle () {
    LauncherApplet launcher = super.initMoodle();
    if (launcher!=null && launcher.getParameter("moodle_upload_file")!=null) { //if we are under Moodle
      // All five identifying parameters must be present besides moodle_upload_file; otherwise no
      // connection is made and the launcher is still returned.
      if ( (launcher.getParameter("ejsapp_id")!=null) && (launcher.getParameter("user_id")!=null) && (launcher.getParameter("context_id")!=null) && (launcher.getParameter("language")!=null) && (launcher.getParameter("username")!=null) ) {
        moodle = new MoodleConnection(launcher,this); // Here we are under Moodle-EJS_API
      }
    }
    return launcher;
  }
}
