// Stand-in: Fluid.
package net.minecraft;

public class class_3611 {
  public class_3610 method_15729(boolean falling) { return new class_3610(this); }
  /**
   * Fixed 5 for every fluid; real rates vary.
   */
  public int method_15789(class_1936 world) { return 5; }
}
