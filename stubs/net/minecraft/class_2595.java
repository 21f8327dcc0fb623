// Stand-in: ChestBlockEntity.
package net.minecraft;

public class class_2595 extends class_2586 implements class_1263 {
  private final class_1799[] stacks = new class_1799[27];

  protected class_2595(class_2591<?> type, class_2338 pos, class_2680 state) {
    super(type, pos, state);
    java.util.Arrays.fill(stacks, class_1799.field_8037);
  }

  public int method_5439() { return stacks.length; }
  public class_1799 method_5438(int slot) { return stacks[slot]; }
  /**
   * Stored as is; Minecraft also caps its count.
   */
  public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
}
