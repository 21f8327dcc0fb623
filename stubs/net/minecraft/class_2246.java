// Stand-in: Blocks.
package net.minecraft;

public class class_2246 {
  public static final class_2248 field_10124 = new class_2248(null);
  public static final class_2248 field_10382 = new class_2248(null) {
    public class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15729(false); }
  };
  public static final class_2248 field_10034 = new ChestBlock();

  private static class ChestBlock extends class_2248 implements class_2343 {
    ChestBlock() { super(null); }
    /**
     * The chest's entity gets a null type here, unlike the game's.
     */
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2595(null, pos, state); }
  }
}
