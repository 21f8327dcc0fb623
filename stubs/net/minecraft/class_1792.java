// Stand-in: Item.
package net.minecraft;

public class class_1792 {
  /**
   * Settings are ignored here, unlike Item.
   */
  public class_1792(class_1793 settings) {}

  public class_2561 method_7848() {
    return class_2561.method_43471((this instanceof class_1747 ? "block." : "item.") + class_7923.field_41178.method_10221(this).toString().replace(':', '.'));
  }

  public static class class_1793 {}
}
