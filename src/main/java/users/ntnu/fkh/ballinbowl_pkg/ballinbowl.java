/*
 * Simulates a ball moving along a circular arc of radius R as a damped pendulum. An ODE solver
 * advances the angle c and the angular speed w, and these are then mapped to the ball's position
 * x, y and its speed along the arc, v. Through _resetModel, _initializeModel, _stepModel and
 * _updateModel the simulation restores start values, primes the solvers, integrates and recomputes
 * the derived values. The inner ODE class keeps its own state array [c, w, t] and syncs it with
 * the public fields before and after each step, so edits made to those fields from the view are
 * picked up. Static helpers handle launch arguments, the resource path and lookup of localized
 * HTML pages.
 */
package users.ntnu.fkh.ballinbowl_pkg;

import java.awt.Dimension;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;

public class ballinbowl extends Model {

  public ballinbowlSimulation _simulation = null;
  public ballinbowlView _view = null;
  public ballinbowl _model = this;
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * Registers a localized page under pageName, creating its set on first use; entries whose locale
   * name LocaleItem does not recognise are dropped without notice.
   */
  public static void _addHtmlPageInfo(String pageName, String localeName, String path, String keywords) {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
    if (pageSet==null) { pageSet = new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(pageName,pageSet); }
    LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
    if (localeItem!=null) pageSet.add(new HtmlPageInfo(localeItem,path,keywords));
  }

  /**
   * Returns the entry whose locale equals localeItem, else the entry marked as the default locale,
   * else null, which is also the result for an unknown page name; with several default entries the
   * last one met in set iteration order wins.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem localeItem) {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
    if (pageSet==null) return null;
    HtmlPageInfo defaultPage = null;
    for (HtmlPageInfo p : pageSet) {
      if (p.getLocaleItem().isDefaultItem()) defaultPage = p;
      if (p.getLocaleItem().equals(localeItem)) return p;
    }
    return defaultPage;
  }


  @Override
  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem localeItem) {
    return _getHtmlPageClassInfo(pageName,localeItem);
  }

  public static String _getEjsModel() { return "/users/ntnu/fkh/ballinbowl.ejs"; }
  public static String _getModelDirectory() { return "users/ntnu/fkh/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(901,469); }
  public static Set<String> _getEjsResources() { return new HashSet<String>(); }

  /**
   * Applies launch options, registers the resource search path and sets the library path; as shown
   * it returns true in every path.
   */
  public static boolean _common_initialization (String[] args) {
    String lookAndFeel = null;
    boolean decorateFramesFlag = true;

    // process open source physics launching arguments such as _lookAndFeel
    if (args!=null) for (int i=0; i<args.length; i++) {
      // "-_lookAndFeel" takes the next argument as its value by advancing i; the decorate flags
      // only take effect when a look and feel is also given.
      if (args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i]; 
      else if (args[i].equals("-_decorateWindows")) decorateFramesFlag = true; 
      else if (args[i].equals("-_doNotDecorateWindows")) decorateFramesFlag = false; 
    }
    if (lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateFramesFlag,lookAndFeel);

    // Adds the default search path
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ntnu/fkh/");

    boolean pathSet = false;
    boolean originalMode = false;

    // Find out if we are in Launcher mode
    try {
      // A security exception from reading the property leaves launcher mode off.
      if ("true".equals(System.getProperty("org.osp.launcher"))) org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
    } catch (Exception exc) { /* do not set launcher mode*/ }

    // Checks if we are in Editor mode
    try {
      // When osp_ejs is present the library path is set here, and pathSet keeps it from being set
      // again below.
      if (System.getProperty("osp_ejs")!=null) { // if property is set, use the default library path
        originalMode = true;
        Simulation.setPathToLibrary("D:/EJS_5.0/bin/config/");
        pathSet = true;
      }
    } catch (Exception exc) {
      pathSet = false;
    }

    // Checks if the screen is specified and sets the default screen
    try {
      String screen=System.getProperty("screen");
      // parseInt throws on a missing or non-numeric property, and the catch then leaves the
      // default screen unchanged.
      int screenNumber=Integer.parseInt(screen);
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(screenNumber);
    } catch (Exception exc) { /* no property set */ }

    // Sets the default path to libEjs ("config" subdirectory) in case none was set
    if (!pathSet) Simulation.setPathToLibrary("D:/EJS_5.0/bin/config/");
    return true;
  }

  public static void main(String[] args) {
    if (!_common_initialization( args)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    }
    // simply creates a new instance of the model
    new ballinbowl(args);
  }

  /**
   * To display as a JComponent
   */
  public static javax.swing.JComponent getModelPane (String[] args, javax.swing.JFrame frame) {
    // all models return null if they cannot initialize properly.
    if (!_common_initialization( args)) {
      return null;
    }
    // Builds the model named "drawingFrame" and returns that element's Swing component, so a
    // caller can embed the view instead of opening a window.
    return (javax.swing.JComponent) new ballinbowl("drawingFrame",frame,null,null,args,true)._getView().getComponent("drawingFrame");
  }

  public ballinbowl() {
    this(null,null,null,null,null,false);
  }

  public ballinbowl(String[] _args) {
    this(null,null,null,null,_args,true);
  }

  public ballinbowl(String _name, java.awt.Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _forciblyCaptureArguments) {
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true); // so it does not blink when initializing
    __theArguments = _arguments; 
    __theApplet = _applet;
    // The decimal format symbol for separators must always be "."
    NumberFormat format = NumberFormat.getInstance();
    if (format instanceof DecimalFormat) {
      DecimalFormatSymbols dfs = ((DecimalFormat)format).getDecimalFormatSymbols();
      dfs.setDecimalSeparator('.');
      ((DecimalFormat)format).setDecimalFormatSymbols(dfs);
    }

    // The simulation constructor also assigns this model's _simulation and _view fields and builds
    // the view before returning.
    _simulation = new ballinbowlSimulation(this,_name,_frame,_codebase,_forciblyCaptureArguments); // creates the _simulation
    // now process the arguments (-Ejs...) given when launching model
    _simulation.processArguments(_arguments);
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false); // so the windows can show in the future
  }

  // ------------------------------
  // Structural methods of the model
  // ------------------------------

  @Override
  public String _getClassEjsModel() { return _getEjsModel(); }
  @Override
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  @Override
  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }
  @Override
  public View _getView() { return _view; }
  @Override
  public Simulation _getSimulation() { return _simulation; }
  @Override
  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Restores every variable to the same start value as its field initializer and replaces the ODE
   * object, so a reset discards any solver chosen at run time.
   */
  @Override
  public void _resetModel() {
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    t = 0;
    dt = 0.05;
    range = 200;
    // A range of 200 gives x from -100 to 100 and y from -100 to 20, so the drawing shows the
    // lower part of the circle with a margin.
    xmin = -range/2;
    xmax = range/2;
    ymin = -range/2;
    ymax = range/10;
    size = range/50;
    pi = Math.PI;
    stroke = 2;
    npt = 300;
    R = 0.8*xmax;
    r = size;
    R2 = R+r;
    c = pi/6;
    w = 0;
    // With R = 0.8·100 = 80 and c = pi/6 the start point is x = 80·0.5 = 40 and y = -80·0.866 ≈
    // -69.28.
    x = R*Math.sin(c);
    y = -R*Math.cos(c);
    I = 1;
    b = 0;
    cst = 0.2;
    g = 9.8;
    // The new instance registers itself under "Evol Page", replacing the old entry in
    // _privateOdesList.
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  /**
   * Primes each registered ODE with the current field values and dt.
   */
  public void _initializeSolvers() {
    // Private ODEs
    for (EjsS_ODE ode : _privateOdesList.values()) ode.initializeSolver();
  }

  @Override
  public void _initializeModel() {
    __shouldBreak = false;
    _initializeSolvers();
  }

  @Override
  public void _automaticResetSolvers() {
    // An automatic reset triggers a plain reinitialize on the next step, while _resetSolvers below
    // triggers userReinitialize, which takes precedence there.
    _ODEi_evolution1.automaticResetSolver();
  }

  @Override
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
  }

  @Override
  public void _stepModel() {
    __shouldBreak = false;
    if (_isEnabled_evolution1) {
      // Advances c, w and t by dt; x, y and v are only refreshed when _updateModel runs
      // _constraints1.
      _ODEi_evolution1.step();
    }
    if (__shouldBreak) return;
  }

  @Override
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) {
      _constraints1();
    }
    if (__shouldBreak) return;
  }

  @Override
  public void _freeMemory() { // overriding defined in Model
    getSimulation().setEnded(); // prevents recycling if stop button pressed
    // Dropping the solver reference lets the requested garbage collection reclaim it.
    _ODEi_evolution1 = null;
    System.gc();
  }

  // ------------------------------------------
  // Methods executed once a method is selected
  // ------------------------------------------

  // For ODEs

  protected Hashtable<String,EjsS_ODE> _privateOdesList = new Hashtable<String,EjsS_ODE>();

  public EjsS_ODE _getODE(String interName) {
    // Hashtable.get throws on a null name; that case and an unknown name both yield null.
    try { return _privateOdesList.get(interName); } 
    catch (Exception exc) { return null; }
  }
  public InterpolatorEventSolver _getEventSolver(String interName) {
    // For an unknown name get returns null, the call then throws, and the catch turns that into
    // null.
    try { return _privateOdesList.get(interName).getEventSolver(); } 
    catch (Exception exc) { return null; }
  }
  public void _setSolverClass(String interName, Class<?> theClass) {
    try { _privateOdesList.get(interName).setSolverClass(theClass); } 
    catch (Exception exc) { System.err.println("There is no ODE with this name "+interName);  }
  }
  /**
   * Returns the qualified class name chosen, or null when theClassName is null or no ODE has the
   * given name.
   */
  public String _setSolverClass(String interName, String theClassName) {
    if (theClassName==null) {
      System.err.println("Null solver class name!");  
      return null;
    }
    try { return _privateOdesList.get(interName).setSolverClass(theClassName); } 
    catch (Exception exc) { System.err.println("There is no ODE with this name "+interName);  }
    return null;
  }

  public double t = 0;
  public double dt = 0.05;
  public double range = 200;
  public double xmin = -range/2;
  public double xmax = range/2;
  public double ymin = -range/2;
  public double ymax = range/10;
  public double size = range/50;
  public double pi = Math.PI;
  public double stroke = 2;
  public int npt = 300;
  public double R = 0.8*xmax;
  public double r = size;
  public double R2 = R+r;
  /**
   * c is the angle from the downward vertical in radians and w is its rate of change; both are
   * integrated by the solver.
   */
  public double c = pi/6;
  public double w = 0;
  public double x = R*Math.sin(c);
  public double y = -R*Math.cos(c);
  /**
   * v is only set by _constraints1, as R·w.
   */
  public double v;
  public double I = 1;
  public double b = 0;
  public double cst = 0.2;
  public double g = 9.8;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  private _ODE_evolution1 _ODEi_evolution1;
  /**
   * Solves dc/dt = w, dw/dt = -g·sin(c)/I - b·w and dt/dt = 1; it owns __state, copies fields into
   * it before each step, lets the event solver integrate it in place and copies it back
   * afterwards.
   */
  private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy {
    private SolverEngine __solver = null;
    private InterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    /**
     * __mustInitialize delays the full solver configuration until the first step; the two
     * reinitialize flags request a restart from the current state without building a new solver.
     */
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;

    /**
     * Defaults to fourth-order Runge-Kutta and registers under "Evol Page", the name used by
     * _setPageEnabled and the _getODE helpers.
     */
    _ODE_evolution1() {
      __solverClass = org.opensourcephysics.numerics.ode_solvers.rk.RK4.class;
      __instantiateSolver();                  
      _privateOdesList.put("Evol Page",this);
    }

    @Override
    public InterpolatorEventSolver getEventSolver() { return __eventSolver; }

    @Override
    public void setSolverClass(Class<?> theClass) {
      __solverClass = theClass;
      __instantiateSolver();                  
    }

    /**
     * Maps a free-form name to a solver class by case-insensitive substring tests in a fixed
     * order: "Euler-Richardson" takes the rich branch, "Fehlberg 7(8)" gives Fehlberg78 and
     * "dopri853" gives Dopri853; a name matching none prints a message and returns null.
     */
    @Override
    public String setSolverClass(String theClassName) {
      final String prefix="org.opensourcephysics.numerics.ode_solvers.";
      String name = theClassName.trim().toLowerCase();
      String qualifiedClassName;
      if (name.indexOf("euler")>=0) {
        if (name.indexOf("rich")>=0) qualifiedClassName = prefix+"rk.EulerRichardson";
        else qualifiedClassName = prefix+"rk.Euler";
      }
      else if (name.indexOf("verlet")>=0) qualifiedClassName = prefix+"symplectic.VelocityVerlet";
      else if (name.indexOf("runge")>=0) qualifiedClassName = prefix+"rk.RK4";
      else if (name.indexOf("rk4")>=0) qualifiedClassName = prefix+"rk.RK4";
      else if (name.indexOf("boga")>=0) qualifiedClassName = prefix+"rk.BogackiShampine23";
      else if (name.indexOf("cash")>=0) qualifiedClassName = prefix+"rk.CashKarp45";
      else if (name.indexOf("fehl")>=0) {
        if (name.indexOf("7")>=0) qualifiedClassName = prefix+"rk.Fehlberg78";
        else qualifiedClassName = prefix+"rk.Fehlberg8"; // by default
      }
      else if (name.indexOf("dorm")>=0 || name.indexOf("dopri")>=0) {
        if (name.indexOf("8")>=0) qualifiedClassName = prefix+"rk.Dopri853";
        else qualifiedClassName = prefix+"rk.Dopri5";
      }
      else if (name.indexOf("radau")>=0) qualifiedClassName = prefix+"rk.Radau5";
      else {
          System.err.println("There is no solver with this name "+name);
          return null;
      }
      // A class that cannot be loaded only prints a stack trace and leaves the current solver in
      // place, and its name is still returned.
      try {
        setSolverClass(Class.forName(qualifiedClassName));
      } catch (Exception exc) {
        exc.printStackTrace();
      }
      return qualifiedClassName;
    }

    /**
     * Replaces the state array and the solver; against the zeroed array any nonzero field marks a
     * reinitialize, and __mustInitialize makes the next step run initializeSolver.
     */
    private void __instantiateSolver() {
      __state = new double[3];
      __pushState();
      try {
        __solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
      } catch (Exception exc) {
        exc.printStackTrace();
      }
      __eventSolver = new InterpolatorEventSolver(__solver,this);
      __mustInitialize = true;        
    }

    @Override
    public void setEnabled(boolean enable) { __isEnabled = enable; }
    @Override
    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    @Override
    public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
    @Override
    public boolean isAccelerationIndependentOfVelocity() {
      return false;
    }

    /**
     * Sets up the event solver from scratch: initial step dt, at most 10000 internal steps,
     * tolerances of 1e-5, no events and no exceptions, so failures show only through the
     * getErrorCode checks in __privateStep.
     */
    @Override
    public void initializeSolver() { 
      __pushState();
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.removeAllEvents();
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1e-05,1e-05);
      __mustReinitialize = true; 
      __mustInitialize = false;         
    }
  
    /**
     * Writes c, w and t in the order getRate reads them and __privateStep copies them back; any
     * value changed outside the solver, such as c set by a drag, sets __mustReinitialize so the
     * solver restarts from it.
     */
    private void __pushState() {
      int i = 0;
      if (__state[i] != c) __mustReinitialize = true;
      __state[i++] = c;
      if (__state[i] != w) __mustReinitialize = true;
      __state[i++] = w;
      if (__state[i] != t) __mustReinitialize = true;
      __state[i++] = t;
    }
    public void resetSolver() { __mustUserReinitialize = true; }

    public void automaticResetSolver() { __mustReinitialize = true; }
 
    /**
     * Reports the solver error and asks the user: yes suppresses all later dialogs, cancel pauses
     * the simulation, and in every case the solver restarts on the next step.
     */
    private void __errorAction() {
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int theButton = javax.swing.JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
             Simulation.getEjsString("ODEError.Continue"),
             Simulation.getEjsString("Error"),javax.swing.JOptionPane.YES_NO_CANCEL_OPTION);
      if (theButton==javax.swing.JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (theButton==javax.swing.JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }
      
    @Override
    public double step() { return __privateStep(false); }
    @Override
    public double solverStep() { return __privateStep(true); }
    /**
     * Returns 0 without stepping when disabled or when dt is 0; step size and tolerances are
     * applied again on each call so a changed dt takes effect.
     */
    private double __privateStep(boolean maximumStep) {        
      if (!__isEnabled) return 0;
      if (dt==0) return 0;  //  does not step if dt=0 to allow the user to change things without the ODE resetting

      if (__mustInitialize) initializeSolver();
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1e-05,1e-05);
      __pushState();
      // A user reset takes precedence over a pending automatic reinitialize and clears it.
      if (__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      } else if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      }

      // solverStep calls maxStep and step calls step; either way __state is updated in place.
      double theStep = maximumStep? __eventSolver.maxStep() : __eventSolver.step();

      int i = 0; 
      // Copies the integrated values back in the same order __pushState wrote them.
      c = __state[i++];
      w = __state[i++];
      t = __state[i++];
      if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      return theStep;
    }

    @Override
    public double[] getState() { return __state; }
      
    @Override
    public void getRate (double [] state, double [] rate) {
      rate[rate.length-1]=0;
      int i=-1;
        
      // Get the values of the variables
		double c = state[++i];
		double w = state[++i];
		double t = state[++i];
        
      // Calculate the values of the derivatives
		i = 0;
		// With g = 9.8, I = 1, b = 0 and c = pi/6, the angular acceleration is -9.8·0.5 = -4.9,
		// pulling the ball back toward c = 0.
		rate[i++] = w;
		rate[i++] = -g*Math.sin(c)/I-b*w;		
		rate[i++] = 1;
    }

  }

  /** Method _constraints1 */
  public void _constraints1() {
    // Places the ball on the circle of radius R at angle c from the bottom and sets v to its speed
    // along the arc.
    x = R*Math.sin(c);
    y = -R*Math.cos(c);
    v = R*w;
  }

  // --------------------------
  // Custom Methods of the application
  // --------------------------

  public double dvalue(double a) {
    // Rounds to two decimals, half away from zero: 1.234 gives 123.4 + 0.5 = 123.9, truncated to
    // 123, so 1.23; -1.236 gives -123.6 - 0.5 = -124.1, truncated to -124, so -1.24.
    if (a>0) dv = 0.5; else if (a<0) dv = -0.5; else dv = 0;
    return (int)(100*a+dv)/100.0;
  }
  public void _method_for_playPauseButton_actionOn() {
    _play();
  }
  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }
  public void _method_for_resetButton_action() {
    _reset();
  }
  public double _method_for_shape_sizeX() {
    // Both sizes are the diameter 2r, so at the start the ball is drawn with radius 4.
    return 2*r;
  }
  public double _method_for_shape_sizeY() {
    return 2*r;
  }
  public void _method_for_shape_dragAction() {
    // Inverts the constraint x = R·sin c, y = -R·cos c: x = 40 and y ≈ -69.28 give pi/6; only the
    // direction of the dragged point is used, so it need not lie on the circle.
    c = Math.atan2(x,-y);
  }
  public double _method_for_arrow_sizeX() {
    // The arrow lies along the tangent: differentiating x = R·sin c and y = -R·cos c with v = R·w
    // gives v·cos c and v·sin c.
    return v*Math.cos(c);
  }
  public double _method_for_arrow_sizeY() {
    return v*Math.sin(c);
  }
  public double _method_for_analyticCurve2_min() {
    return -pi/2;
  }
  public double _method_for_analyticCurve2_max() {
    return pi/2;
  }

  static {
    // Runs once at class load; __htmlPagesMap must exist before _addHtmlPageInfo or
    // _getHtmlPageClassInfo is called.
    __translatorUtil = new TranslatorResourceUtil("users.ntnu.fkh.ballinbowl_pkg.ballinbowl");
    __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  }

  public void _setPageEnabled(String pageName, boolean flag) {
    boolean wrongName = true;
    // Toggling evolution also requests a solver reinitialize, so stepping resumes from the current
    // fields.
    if ("Evol Page".equals(pageName)) {
      wrongName = false; 
      _isEnabled_evolution1 = flag; 
      _automaticResetSolvers();
    }
    // This page name toggles the constraint step that recomputes x, y and v.
    if ("關係式".equals(pageName)) {
      wrongName = false; 
      _isEnabled_constraints1 = flag; 
    }
    if (wrongName) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }


  // rounding offset used by dvalue
  double dv;                                  
}
