// Stand-in: Util.
package net.minecraft;

public class class_156 {
  public static <T> T method_656(java.util.function.Supplier<T> factory) { return factory.get(); }
}
