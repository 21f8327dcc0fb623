// Stand-in: Block.
package net.minecraft;

public class class_2248 extends class_4970 {
  public static final int field_31028 = 2;
  protected final class_2689<class_2248, class_2680> field_10647;
  private class_2680 defaultState;

  /**
   * Settings are ignored in this stub, unlike Block, which reads them.
   */
  public class_2248(class_4970.class_2251 settings) {
    class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
    method_9515(builder);
    field_10647 = new class_2689<>(new class_2680(this, builder.values));
    defaultState = field_10647.method_11664();
  }

  protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
  protected final void method_9590(class_2680 state) { defaultState = state; }
  public final class_2680 method_9564() { return defaultState; }
  public class_2680 method_9605(class_1750 ctx) { return method_9564(); }
  public class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15729(false); }
  public class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }
  public class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

  public class_2680 method_9559(class_2680 state, class_2350 side, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) { return state; }
  public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_1269.field_5811; }
}
