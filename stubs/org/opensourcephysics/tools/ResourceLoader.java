// Stand-in for the physics library's resource loader: images found on the classpath as given, then under each search path.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();
  private static final Map<String,ImageIcon> icons = new HashMap<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The image at that path, or null when there is none. */
  public static ImageIcon getIcon(String path) {
    if (path==null) return null;
    return icons.computeIfAbsent(path, name -> {
      ClassLoader loader = ResourceLoader.class.getClassLoader();
      String resource = name.startsWith("/") ? name.substring(1) : name;
      URL url = loader.getResource(resource);
      for (int i=0; url==null && i<searchPaths.size(); i++) url = loader.getResource(searchPaths.get(i)+resource);
      return url==null ? null : new ImageIcon(url);
    });
  }
}
