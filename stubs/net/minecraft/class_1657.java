// Stand-in: PlayerEntity.
package net.minecraft;

public class class_1657 {
  private class_1799 mainHand = class_1799.field_8037;
  private boolean sneaking;

  public class_1799 method_6047() { return mainHand; }
  /**
   * Off-hand stacks are ignored here, unlike in the game's player.
   */
  public void method_6122(class_1268 hand, class_1799 stack) { if (hand == class_1268.field_5808) mainHand = stack; }
  public boolean method_5715() { return sneaking; }
  public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
  public void method_7353(class_2561 message, boolean overlay) { System.out.println(message.method_10851()); }
}
