/*
 * Keeps the fields of the model object in step with a window of EJS control elements: sliders,
 * buttons, a drawing panel and a plot. The constructor links view and model, resets the model,
 * builds the widgets on the Swing event thread, and then registers a listener for each of 23
 * variable names. Values flow from model to view in propagateValues and from view to model in
 * read(String), which a widget triggers when it changes a linked variable. A per-variable flag
 * links these paths: blockVariable clears it, read and reset set it again, and propagateValues
 * skips any variable whose flag is false.
 */
package users.ntnu.fkh.ballinbowl_pkg;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View for the simulation; it holds the model directly and reads and writes its fields by name, so
 * each variable name string here must match a model field and a name used in the element
 * properties.
 */
class ballinbowlView extends EjsControl implements View {
  /**
   * Owning simulation; used for play/pause state and for translateString lookups of titles, images
   * and formats.
   */
  private ballinbowlSimulation _simulation;
  /**
   * Model whose public fields read() writes and propagateValues() reads.
   */
  private ballinbowl _model;

// VARIABLE DECLARATION	
  public javax.swing.JButton playPauseButton;
  public javax.swing.JPanel panel3;
  public javax.swing.JPanel panel2;
  public org.colos.ejs.library.control.swing.JSliderDouble sliderb;
  public org.colos.ejs.library.control.swing.JSliderDouble slider;
  public PlottingPanel2D plottingPanel;
  public DrawingPanel2D drawingPanel;
  public java.awt.Component drawingFrame;
  public javax.swing.JPanel panel;
  public InteractiveTrace trace;
  public ElementPolygon analyticCurve2;
  public javax.swing.JButton resetButton;
  public ElementArrow arrow;
  public ElementShape shape;
  public javax.swing.JPanel buttonsPanel;

  /**
   * One flag per linked variable; while a flag is false, propagateValues leaves that widget's
   * value alone, so a value being changed in the view is not overwritten by the model's older
   * value.
   */
  private boolean __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __range_canBeChanged__ = true, __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true, __ymin_canBeChanged__ = true, __ymax_canBeChanged__ = true, __size_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true, __stroke_canBeChanged__ = true, __npt_canBeChanged__ = true, __R_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true, __R2_canBeChanged__ = true, __c_canBeChanged__ = true, __w_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true, __y_canBeChanged__ = true, __v_canBeChanged__ = true, __I_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true, __cst_canBeChanged__ = true, __g_canBeChanged__ = true;


  /**
   * Order matters here: the model must know its view and be reset before widgets are built, and
   * widgets must exist before the second update() and before listeners are added.
   */
  public ballinbowlView(ballinbowlSimulation simulation, String name, Frame frame) {
    super(simulation, name, frame);
    _simulation = simulation;
    // The cast assumes the simulation was created with a ballinbowl model; any other model type
    // fails here with a ClassCastException.
    _model = (ballinbowl) _simulation.getModel();
    // Back reference so model code can reach this view through _model._view.
    _model._view = this;
    // Registers the simulation and model under these names; the action strings given to elements
    // later, such as "_model._method_for_resetButton_action()", start with these names.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

	// Resetting first gives every model field its starting value before any widget reads it.
	_model._resetModel(); 
    initialize();

    setUpdateSimulation(false); // Variables received will not cause the simulation that owns this view to update
	// If the jnlp.codebase property is unset or not a valid URL, constructing the URL throws and
	// the exception is dropped, so the view starts with no user codebase.
	try{ setUserCodebase ( new java.net.URL ( System.getProperty("jnlp.codebase") )); } catch( Exception e){ } ;	
    update(); // Show the view according to the Simulation specifications
    // createControl touches Swing components and so must run on the event dispatch thread;
    // invokeAndWait blocks until it has finished, so the widget fields are set before the next
    // lines use them.
    if (SwingUtilities.isEventDispatchThread()) { // Code for the Event Dispatching Thread
      createControl();
    } else { // Code for an external Thread
      try {
	SwingUtilities.invokeAndWait(new Runnable() {
          public void run () { ballinbowlView.this.createControl(); }
        });
      } catch (InvocationTargetException exc) { 
        exc.printStackTrace();
      } catch (InterruptedException exc) { 
        exc.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // Second update now reaches the widgets built above, so they show the model's current values.
    update();
    setUpdateSimulation(true); // Tell the View to update the Simulation whenever appropriate

    // Adds a listener for each model variable name below; the same 23 names are handled in read,
    // propagateValues, blockVariable and reset.
    addListener("t"); 
    addListener("dt"); 
    addListener("range"); 
    addListener("xmin"); 
    addListener("xmax"); 
    addListener("ymin"); 
    addListener("ymax"); 
    addListener("size"); 
    addListener("pi"); 
    addListener("stroke"); 
    addListener("npt"); 
    addListener("R"); 
    addListener("r"); 
    addListener("R2"); 
    addListener("c"); 
    addListener("w"); 
    addListener("x"); 
    addListener("y"); 
    addListener("v"); 
    addListener("I"); 
    addListener("b"); 
    addListener("cst"); 
    addListener("g"); 
  }

// METHODS FOR THE VIEW ELEMENTS
  public void read() {}

  /**
   * Called with the name of one variable changed from the view; copies the widget's value into the
   * matching model field and sets its flag again so later propagateValues calls resume pushing it.
   * For example, moving sliderb calls read("b"), which stores the slider value in _model.b. A name
   * matching none of the cases does nothing.
   */
  public void read(String _n) {
    if ("t".equals(_n)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    } 
    if ("dt".equals(_n)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    } 
    if ("range".equals(_n)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    } 
    if ("xmin".equals(_n)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    } 
    if ("xmax".equals(_n)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    } 
    if ("ymin".equals(_n)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    } 
    if ("ymax".equals(_n)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    } 
    if ("size".equals(_n)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    } 
    if ("pi".equals(_n)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    } 
    if ("stroke".equals(_n)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    } 
    if ("npt".equals(_n)) {
      // npt is read with getInt, unlike the other variables, which use getDouble; it is the point
      // count of analyticCurve2.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    } 
    if ("R".equals(_n)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    } 
    if ("r".equals(_n)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    } 
    if ("R2".equals(_n)) {
      _model.R2 = getDouble("R2");
      __R2_canBeChanged__ = true;
    } 
    if ("c".equals(_n)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    } 
    if ("w".equals(_n)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    } 
    if ("x".equals(_n)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    } 
    if ("y".equals(_n)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    } 
    if ("v".equals(_n)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    } 
    if ("I".equals(_n)) {
      _model.I = getDouble("I");
      __I_canBeChanged__ = true;
    } 
    if ("b".equals(_n)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    } 
    if ("cst".equals(_n)) {
      _model.cst = getDouble("cst");
      __cst_canBeChanged__ = true;
    } 
    if ("g".equals(_n)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    } 
  }

  /**
   * Pushes model values to the view; _isPlaying and _isPaused are sent every time because
   * playPauseButton is bound to _isPaused, so its image follows the simulation state.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each variable is pushed only while its flag is true, that is, unless blockVariable has
    // cleared it and no later read or reset has set it again.
    if (__t_canBeChanged__) {
      setValue("t", _model.t);
    } 
    if (__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    } 
    if (__range_canBeChanged__) {
      setValue("range", _model.range);
    } 
    if (__xmin_canBeChanged__) {
      setValue("xmin", _model.xmin);
    } 
    if (__xmax_canBeChanged__) {
      setValue("xmax", _model.xmax);
    } 
    if (__ymin_canBeChanged__) {
      setValue("ymin", _model.ymin);
    } 
    if (__ymax_canBeChanged__) {
      setValue("ymax", _model.ymax);
    } 
    if (__size_canBeChanged__) {
      setValue("size", _model.size);
    } 
    if (__pi_canBeChanged__) {
      setValue("pi", _model.pi);
    } 
    if (__stroke_canBeChanged__) {
      setValue("stroke", _model.stroke);
    } 
    if (__npt_canBeChanged__) {
      setValue("npt", _model.npt);
    } 
    if (__R_canBeChanged__) {
      setValue("R", _model.R);
    } 
    if (__r_canBeChanged__) {
      setValue("r", _model.r);
    } 
    if (__R2_canBeChanged__) {
      setValue("R2", _model.R2);
    } 
    if (__c_canBeChanged__) {
      setValue("c", _model.c);
    } 
    if (__w_canBeChanged__) {
      setValue("w", _model.w);
    } 
    if (__x_canBeChanged__) {
      setValue("x", _model.x);
    } 
    if (__y_canBeChanged__) {
      setValue("y", _model.y);
    } 
    if (__v_canBeChanged__) {
      setValue("v", _model.v);
    } 
    if (__I_canBeChanged__) {
      setValue("I", _model.I);
    } 
    if (__b_canBeChanged__) {
      setValue("b", _model.b);
    } 
    if (__cst_canBeChanged__) {
      setValue("cst", _model.cst);
    } 
    if (__g_canBeChanged__) {
      setValue("g", _model.g);
    } 
  }

  /**
   * Clears the flag of the named variable so propagateValues stops writing that model value to the
   * view; read or reset sets it again. Unknown names are ignored.
   */
  public void blockVariable(String _name) {
    if ("t".equals(_name)) {
      __t_canBeChanged__ = false;
    } 
    if ("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    } 
    if ("range".equals(_name)) {
      __range_canBeChanged__ = false;
    } 
    if ("xmin".equals(_name)) {
      __xmin_canBeChanged__ = false;
    } 
    if ("xmax".equals(_name)) {
      __xmax_canBeChanged__ = false;
    } 
    if ("ymin".equals(_name)) {
      __ymin_canBeChanged__ = false;
    } 
    if ("ymax".equals(_name)) {
      __ymax_canBeChanged__ = false;
    } 
    if ("size".equals(_name)) {
      __size_canBeChanged__ = false;
    } 
    if ("pi".equals(_name)) {
      __pi_canBeChanged__ = false;
    } 
    if ("stroke".equals(_name)) {
      __stroke_canBeChanged__ = false;
    } 
    if ("npt".equals(_name)) {
      __npt_canBeChanged__ = false;
    } 
    if ("R".equals(_name)) {
      __R_canBeChanged__ = false;
    } 
    if ("r".equals(_name)) {
      __r_canBeChanged__ = false;
    } 
    if ("R2".equals(_name)) {
      __R2_canBeChanged__ = false;
    } 
    if ("c".equals(_name)) {
      __c_canBeChanged__ = false;
    } 
    if ("w".equals(_name)) {
      __w_canBeChanged__ = false;
    } 
    if ("x".equals(_name)) {
      __x_canBeChanged__ = false;
    } 
    if ("y".equals(_name)) {
      __y_canBeChanged__ = false;
    } 
    if ("v".equals(_name)) {
      __v_canBeChanged__ = false;
    } 
    if ("I".equals(_name)) {
      __I_canBeChanged__ = false;
    } 
    if ("b".equals(_name)) {
      __b_canBeChanged__ = false;
    } 
    if ("cst".equals(_name)) {
      __cst_canBeChanged__ = false;
    } 
    if ("g".equals(_name)) {
      __g_canBeChanged__ = false;
    } 
  }


  /**
   * Builds the widget tree; each element names its parent, so parents are added before their
   * children. Every element gets updateAfterModelAction() as a second action. Property values such
   * as "xmin" or "b" are model variable names bound to the element, not literal numbers.
   */
  private void createControl() {
// VISUAL CONSTRUCTION
addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
           // Main window; translateString returns a localized value for the key or the given
           // default, here a "Frame" title and a 901 by 444 size. exit is set to true on this
           // frame.
           drawingFrame = (java.awt.Component) addElement(new ControlFrame(),"drawingFrame") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title", _simulation.translateString("View.drawingFrame.title","\"Frame\"")).setProperty("layout","border").setProperty("visible","true").setProperty("size", _simulation.translateString("View.drawingFrame.size","\"901,444\"")).getObject();
           // Bottom strip of the main window, holding the buttons on the east and the sliders in
           // the center.
           panel = (javax.swing.JPanel) addElement(new ControlPanel(),"panel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","border").getObject();
           buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","panel").setProperty("layout","HBOX").setProperty("borderType","LOWERED_ETCHED").getObject();
           // Two-state button bound to _isPaused: the play image shows while paused and runs the
           // actionOn model method; the pause image runs actionOff.
           playPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"playPauseButton") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
           resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image", _simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action","_model._method_for_resetButton_action()").getObject();
           panel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel2") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel").setProperty("layout","HBOX").getObject();
           // Slider bound to b, limited to 0.0 to 1.0 and shown with two decimals via the "b=0.00"
           // format.
           sliderb = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"sliderb") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").setProperty("variable","b").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("format", _simulation.translateString("View.sliderb.format","\"b=0.00\"")).getObject();
           // Slider bound to I, limited to 1.0 to 10.0; values outside that span cannot be set
           // from this control.
           slider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"slider") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").setProperty("variable","I").setProperty("minimum","1.0").setProperty("maximum","10.0").setProperty("format", _simulation.translateString("View.slider.format","\"I=0.00\"")).getObject();
           panel3 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel3") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("layout","HBOX").getObject();
           // Axes are fixed to the model's xmin to xmax and ymin to ymax with autoscale off, and
           // square keeps equal scales on both axes.
           drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("square","true").getObject();
           // Shape drawn at the model's (x, y), with its size taken from two model methods;
           // ENABLED_ANY allows dragging in any direction, and dragAction calls the model's drag
           // method.
           shape = (ElementShape) addElement(new ControlShape2D(),"shape") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizeX","%_model._method_for_shape_sizeX()%").setProperty("sizeY","%_model._method_for_shape_sizeY()%").setProperty("enabledPosition","ENABLED_ANY").setProperty("dragAction","_model._method_for_shape_dragAction()").getObject();
           // Red arrow starting at (x, y), with its components from two model methods, both scaled
           // by cst.
           arrow = (ElementArrow) addElement(new ControlArrow2D(),"arrow") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizeX","%_model._method_for_arrow_sizeX()%").setProperty("sizeY","%_model._method_for_arrow_sizeY()%").setProperty("scalex","cst").setProperty("scaley","cst").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
           // Parametric curve of npt points, with c running from the min to the max given by model
           // methods, each point at (R2*sin(c), -R2*cos(c)). For example, c = 0 gives (0, -R2),
           // the lowest point, and c = pi/2 gives (R2, 0).
           analyticCurve2 = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"analyticCurve2") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("points","npt").setProperty("min","%_model._method_for_analyticCurve2_min()%").setProperty("max","%_model._method_for_analyticCurve2_max()%").setProperty("variable","c").setProperty("functionx","R2*Math.sin(c)").setProperty("functiony","-R2*Math.cos(c)").setProperty("javaSyntax","true").getObject();
           // Plot panel that autoscales both axes to fit the trace; its titles come from
           // translateString with "cta" and "omega" defaults.
           plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title", _simulation.translateString("View.plottingPanel.title","\"cta-omega\"")).setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX","\"cta\"")).setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY","\"omega\"")).getObject();
           // Trace adding a point (c, w) on each update, with successive points joined by lines
           // and norepeat set.
           trace = (InteractiveTrace) addElement(new ControlTrace(),"trace") .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","c").setProperty("y","w").setProperty("norepeat","true").setProperty("connected","true").getObject();
  }

  /**
   * Reapplies only the fixed properties set in createControl; properties bound to model variables
   * are not set here. The getElement calls that set nothing only look up the element.
   */
  public void reset() {
		getElement("drawingFrame").setProperty("title", _simulation.translateString("View.drawingFrame.title","\"Frame\"")).setProperty("visible","true" );
    getElement("panel");
		getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED" );
		getElement("playPauseButton").setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif" ));
		getElement("resetButton").setProperty("image", _simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif" ));
    getElement("panel2");
		getElement("sliderb").setProperty("minimum","0.0" ).setProperty("maximum","1.0" ).setProperty("format", _simulation.translateString("View.sliderb.format","\"b=0.00\"" ));
		getElement("slider").setProperty("minimum","1.0" ).setProperty("maximum","10.0" ).setProperty("format", _simulation.translateString("View.slider.format","\"I=0.00\"" ));
    getElement("panel3");
		getElement("drawingPanel").setProperty("autoscaleX","false" ).setProperty("autoscaleY","false" ).setProperty("square","true" );
		getElement("shape").setProperty("enabledPosition","ENABLED_ANY" );
		getElement("arrow").setProperty("lineColor","RED" ).setProperty("fillColor","RED" );
		getElement("analyticCurve2").setProperty("variable","c" ).setProperty("functionx","R2*Math.sin(c)" ).setProperty("functiony","-R2*Math.cos(c)" ).setProperty("javaSyntax","true" );
		getElement("plottingPanel").setProperty("autoscaleX","true" ).setProperty("autoscaleY","true" ).setProperty("title", _simulation.translateString("View.plottingPanel.title","\"cta-omega\"" )).setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX","\"cta\"" )).setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY","\"omega\"" ));
		getElement("trace").setProperty("norepeat","true" ).setProperty("connected","true" );

		// Setting every flag to true lets the next propagateValues push all model values again,
		// including any a widget had blocked.
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__pi_canBeChanged__ = true;
		__stroke_canBeChanged__ = true;
		__npt_canBeChanged__ = true;
		__R_canBeChanged__ = true;
		__r_canBeChanged__ = true;
		__R2_canBeChanged__ = true;
		__c_canBeChanged__ = true;
		__w_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__v_canBeChanged__ = true;
		__I_canBeChanged__ = true;
		__b_canBeChanged__ = true;
		__cst_canBeChanged__ = true;
		__g_canBeChanged__ = true;
		// The superclass reset runs last, after the fixed properties and flags are restored.
		super.reset();
  }

}
