// Stand-in: BlockState.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2769<?>, Object> values) {
  public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
    if (!values.containsKey(property)) throw new IllegalArgumentException();
    return (T) values.get(property);
  }

  /**
   * A fresh record each call; Minecraft returns shared states, comparable with ==.
   */
  public <T extends Comparable<T>> class_2680 method_11657(class_2769<T> property, T value) {
    method_11654(property);
    Map<class_2769<?>, Object> changed = new HashMap<>(values);
    changed.put(property, value);
    return new class_2680(method_26204, changed);
  }

  public class_2680 method_26186(class_2470 rotation) { return method_26204.method_9598(this, rotation); }
  public class_3610 method_26227() { return method_26204.method_9545(this); }
}
