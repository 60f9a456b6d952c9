// Stand-in for the physics library's event solver: advances the ODE's own state array in place, in internal steps.
package org.opensourcephysics.numerics.ode_solvers;

public class InterpolatorEventSolver {
  public enum ERROR { NO_ERROR, INTERNAL_SOLVER_ERROR, TOO_MANY_STEPS_ERROR }

  private final SolverEngine engine;
  private final EjsS_ODE ode;
  private double stepSize, internalStepSize, absoluteTolerance, relativeTolerance;
  private int maximumInternalSteps = 10000;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = "";

  public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
    this.engine = engine;
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    errorCode = ERROR.NO_ERROR;
  }

  /** The solver keeps nothing of past steps: it restarts from the ODE's current state. */
  public void reinitialize() { errorCode = ERROR.NO_ERROR; }
  public void userReinitialize() { reinitialize(); }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }
  public double getInternalStepSize() { return internalStepSize; }
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
  public void setTolerances(double absolute, double relative) {
    absoluteTolerance = absolute;
    relativeTolerance = relative;
  }
  /** This solver interpolates nothing, estimates no first step and throws nothing. */
  public void setBestInterpolation(boolean best) { }
  public void setEstimateFirstStep(boolean estimate) { }
  public void setEnableExceptions(boolean enable) { }
  /** This solver holds no events. */
  public void removeAllEvents() { }

  public double getIndependentVariableValue() {
    double[] state = ode.getState();
    return state[state.length-1];
  }
  public ERROR getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  /** Advances by the step size, in internal steps, the last one shortened to land on it. */
  public double step() { return advance(stepSize); }
  /** Advances by one internal step. */
  public double maxStep() { return advance(internalStepSize); }

  /** On an error the state is left as it was before the call, and nothing is advanced. */
  private double advance(double total) {
    errorCode = ERROR.NO_ERROR;
    double[] state = ode.getState(), start = state.clone();
    long steps = (long) Math.ceil(total/internalStepSize-1e-9);
    if (!(steps<=maximumInternalSteps)) return fail(ERROR.TOO_MANY_STEPS_ERROR, "More than "+maximumInternalSteps+" internal steps needed", start);
    for (long i=0; i<steps; i++) {
      double h = i<steps-1 ? internalStepSize : total-i*internalStepSize;
      try { engine.step(ode, state, h, absoluteTolerance, relativeTolerance); }
      catch (RuntimeException exc) { return fail(ERROR.INTERNAL_SOLVER_ERROR, "Solver failed: "+exc.getMessage(), start); }
      for (double value : state) {
        if (!Double.isFinite(value)) return fail(ERROR.INTERNAL_SOLVER_ERROR, "The solver gave a state that is not finite", start);
      }
    }
    return total;
  }

  private double fail(ERROR code, String message, double[] start) {
    System.arraycopy(start, 0, ode.getState(), 0, start.length);
    errorCode = code;
    errorMessage = message;
    return 0;
  }
}
