// Plain stand-in for the simulation runtime's video tool: no video is captured.
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
