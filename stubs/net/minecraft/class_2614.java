// Stand-in: HopperBlockEntity.
package net.minecraft;

public class class_2614 {
  public static class_1263 method_11250(class_1937 world, class_2338 pos) { return world.method_8321(pos) instanceof class_1263 i ? i : null; }

  /**
   * Ignores side and source; Minecraft also compares item data and per-item limits.
   */
  public static class_1799 method_11260(class_1263 from, class_1263 to, class_1799 stack, class_2350 side) {
    for (int slot = 0; slot < to.method_5439() && !stack.method_7960(); slot++) {
      class_1799 there = to.method_5438(slot);
      if (there.method_7960()) {
        to.method_5447(slot, stack.method_7971(stack.method_7947()));
      } else if (there.method_7909() == stack.method_7909()) {
        int moved = Math.min(64 - there.method_7947(), stack.method_7947());
        there.method_7933(moved);
        stack.method_7933(-moved);
      }
    }
    return stack;
  }
}
