// Plain stand-in for the runtime's connection to a Moodle server: no server is contacted.
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) { }
}
